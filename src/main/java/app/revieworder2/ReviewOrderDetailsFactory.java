/*
 * Koin factory body creating a ReviewOrderFieldValidator through its no-argument constructor;
 * ReviewOrderStateProcessor receives a new one each time ReviewOrderSummaryFactory runs.
 */
package app.revieworder2;

import app.ixletra.checkout.ReviewOrderFieldValidator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ReviewOrderDetailsFactory extends Lambda implements Function2 {
    public static final ReviewOrderDetailsFactory instance = new ReviewOrderDetailsFactory();

    public ReviewOrderDetailsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null checks on scope and parameter holder, which are otherwise unused, so lookups need
        // not pass parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ReviewOrderFieldValidator();
    }
}
