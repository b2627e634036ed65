/*
 * Koin factory body that builds a ConfigUpdater from a resolved OrderConfigurator and
 * TipConfigurationChecker; ReviewOrderScreenModule registers it and ReviewOrderCompositeFactory
 * hands each new instance to ReviewOrderUseCases.
 */
package app.revieworder2;

import app.checkout2.OrderConfigurator;
import app.checkout.ConfigUpdater;
import ordering.TipConfigurationChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderPromoFactory extends Lambda implements Function2 {
    public static final ReviewOrderPromoFactory instance = new ReviewOrderPromoFactory();

    public ReviewOrderPromoFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null checks only; the parameter holder plays no part in construction.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // OrderConfigurator is also requested by CheckoutStateHolder, CartUpdater and
        // ReviewOrderFieldUpdater; whether they share one instance depends on how
        // OrderConfigurator is defined.
        return
                new ConfigUpdater(
                        (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null),
                        (TipConfigurationChecker) scope.get(Reflection.getOrCreateKotlinClass(TipConfigurationChecker.class), null, null)
                );
    }
}
