/*
 * Supplies TipCalculator instances to the review-order graph, where CheckoutStateHolder resolves
 * one per construction through ReviewOrderPaymentFactory.
 */
package app.revieworder2;

import app.evvevo.IxleTraPreferences;
import ordering.TipCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a TipCalculator whose only dependency is IxleTraPreferences. As a factory, every
 * consumer gets a separate calculator.
 */
public final class ReviewOrderCardFactory extends Lambda implements Function2 {
    public static final ReviewOrderCardFactory instance = new ReviewOrderCardFactory();

    public ReviewOrderCardFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The checks throw on null arguments; the parameter holder is not read further.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // IxleTraPreferences is looked up unqualified and without parameters, so the calculator
        // gets whatever the scope's definition for that type yields.
        return
                new TipCalculator(
                        (IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null));
    }
}
