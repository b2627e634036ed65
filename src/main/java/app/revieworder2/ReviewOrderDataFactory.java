/*
 * Koin factory body creating a ReviewOrderData through its no-argument constructor; as a factory
 * definition, every lookup, including each ReviewOrderUseCases build, gets its own separate
 * instance.
 */
package app.revieworder2;

import orderreview.ReviewOrderData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ReviewOrderDataFactory extends Lambda implements Function2 {
    public static final ReviewOrderDataFactory instance = new ReviewOrderDataFactory();

    public ReviewOrderDataFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The checks only guard against null; neither argument is used to build the result.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ReviewOrderData();
    }
}
