/*
 * Builds a new CartLocationSource from four unqualified lookups: AddressInteractor,
 * LocationResolver, UserAddressUpdater and LoginStateProvider. The first two are Kind.Factory
 * bindings, so each CartLocationSource gets its own interactor and resolver.
 */
package selberen;

import app.cart2.CartLocationSource;
import app.checkout2.LoginStateProvider;
import app.checkout2.UserAddressUpdater;
import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderSubmissionFactory extends Lambda implements Function2 {
    /**
     * A shared stateless instance.
     */
    public static final OrderSubmissionFactory INSTANCE = new OrderSubmissionFactory();

    public OrderSubmissionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters are only checked for null. If any of the four lookups fails, construction
        // stops before CartLocationSource exists.
        return new CartLocationSource((AddressInteractor) scope.get(Reflection.getOrCreateKotlinClass(AddressInteractor.class), null, null), (LocationResolver) scope.get(Reflection.getOrCreateKotlinClass(LocationResolver.class), null, null), (UserAddressUpdater) scope.get(Reflection.getOrCreateKotlinClass(UserAddressUpdater.class), null, null), (LoginStateProvider) scope.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null));
    }
}
