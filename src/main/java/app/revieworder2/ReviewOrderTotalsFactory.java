/*
 * Koin factory body that builds a ReviewOrderFieldUpdater from a resolved OrderConfigurator,
 * ReviewOrderPrefs and ThemeColors; ReviewOrderScreenModule registers it and
 * ReviewOrderSummaryFactory requests one for each ReviewOrderStateProcessor.
 */
package app.revieworder2;

import app.checkout2.OrderConfigurator;
import app.ixletra.checkout.ReviewOrderFieldUpdater;
import app.preferences.ReviewOrderPrefs;
import ui.theme.ThemeColors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderTotalsFactory extends Lambda implements Function2 {
    public static final ReviewOrderTotalsFactory instance = new ReviewOrderTotalsFactory();

    public ReviewOrderTotalsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Null guards on the scope and parameter holder; the holder is otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // All three lookups are unqualified and parameterless, evaluated in argument order;
        // ReviewOrderPrefs is also passed directly to the state processor, so it reaches that
        // processor by two routes.
        return
                new ReviewOrderFieldUpdater(
                        (OrderConfigurator) scope.get(Reflection.getOrCreateKotlinClass(OrderConfigurator.class), null, null),
                        (ReviewOrderPrefs) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, null),
                        (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null)
                );
    }
}
