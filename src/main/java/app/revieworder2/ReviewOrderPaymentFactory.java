/*
 * Koin factory body registered by ReviewOrderScreenModule for CheckoutStateHolder;
 * ReviewOrderCompositeFactory resolves it as the first argument of ReviewOrderUseCases.
 */
package app.revieworder2;

import app.checkout2.OrderConfigurator;
import app.checkout.CheckoutStateHolder;
import app.evvevo.IxleTraPreferences;
import ordering.TipCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a CheckoutStateHolder, not a payment object, from OrderConfigurator, TipCalculator and
 * IxleTraPreferences.
 */
public final class ReviewOrderPaymentFactory extends Lambda implements Function2 {
    public static final ReviewOrderPaymentFactory instance = new ReviewOrderPaymentFactory();

    public ReviewOrderPaymentFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The checks throw on null arguments; the parameter holder is otherwise ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // TipCalculator comes from ReviewOrderCardFactory as a factory, so every
        // CheckoutStateHolder holds its own calculator, while OrderConfigurator and
        // IxleTraPreferences come from whatever unqualified definitions the scope holds; arguments
        // resolve left to right.
        return
                new CheckoutStateHolder(
                        (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null),
                        (TipCalculator) scope.get(Reflection.getOrCreateKotlinClass(TipCalculator.class), null, null),
                        (IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null)
                );
    }
}
