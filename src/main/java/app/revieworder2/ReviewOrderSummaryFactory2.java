/*
 * Koin factory body that builds a ReviewSectionFactory from four dependencies fetched without a
 * qualifier, all registered in ReviewOrderModule: the ordering ContextHolder, an ImageUrlBuilder,
 * a TipContext and the app.checkout3 ContextHolder. Each is a factory, so every
 * ReviewSectionFactory gets new instances of all four.
 */
package app.revieworder2;

import app.checkout.review2.ReviewSectionFactory;
import app.checkout3.ContextHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ordering.ImageUrlBuilder;
import ordering.TipContext;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderSummaryFactory2 extends Lambda implements Function2 {
    public static final ReviewOrderSummaryFactory2 instance = new ReviewOrderSummaryFactory2();

    public ReviewOrderSummaryFactory2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The two ContextHolder classes share a simple name and differ only by package, so the
        // first and last arguments must each keep the cast and class reference from the matching
        // package.
        return new ReviewSectionFactory(
                (ordering.ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ordering.ContextHolder.class), null, null),
                (ImageUrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null),
                (TipContext) scope.get(Reflection.getOrCreateKotlinClass(TipContext.class), null, null),
                (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null)
        );
    }
}
