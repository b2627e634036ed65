/*
 * Builds a CheckoutUseCase for Koin by resolving an OrderConfigurator, a UserAddressUpdater and an
 * ApiHolder from the scope, in that order, and passing them to the constructor in the same order.
 */
package app.di;

import app.checkout2.CheckoutUseCase;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressUpdater;
import app.zalvevel.ApiHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CartFactory extends Lambda<CheckoutUseCase> implements Function2<Scope, DefinitionParameters, CheckoutUseCase> {

    /**
     * No fields, so one shared instance serves every invocation.
     */
    public static final CartFactory INSTANCE = new CartFactory();

    public CartFactory() {
        super(2);
    }

    @Override
    public CheckoutUseCase invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in sequence; a missing binding for any of them makes Koin throw
        // before the later ones are tried.
        Object orderConfigurator = factoryScope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null);
        Object userAddressUpdater = factoryScope.get(Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null);
        Object apiHolder = factoryScope.get(Reflection.getOrCreateKotlinClass(ApiHolder.class), null, null);
        return new CheckoutUseCase((OrderConfigurator) orderConfigurator, (UserAddressUpdater) userAddressUpdater, (ApiHolder) apiHolder);
    }
}
