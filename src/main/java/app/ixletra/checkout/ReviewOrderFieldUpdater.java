/*
 * Holds three collaborators given at construction, each checked non-null and kept in a final
 * field; the class has no behaviour of its own.
 */
package app.ixletra.checkout;

import app.checkout2.OrderConfigurator;
import app.preferences.ReviewOrderPrefs;
import ui.theme.ThemeColors;

public final class ReviewOrderFieldUpdater {
    public final OrderConfigurator cartUpdateUseCase;
    public final ReviewOrderPrefs phoneCacheHelper;
    public final ThemeColors schedulers;

    /**
     * Each check is labelled with the field name rather than the parameter name, so a failure
     * reports the field the value was meant for.
     */
    public ReviewOrderFieldUpdater(OrderConfigurator orderConfigurator, ReviewOrderPrefs reviewOrderPrefs, ThemeColors themeColors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderConfigurator, "cartUpdateUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderPrefs, "phoneCacheHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeColors, "schedulers");
        this.cartUpdateUseCase = orderConfigurator;
        this.phoneCacheHelper = reviewOrderPrefs;
        this.schedulers = themeColors;
    }
}
