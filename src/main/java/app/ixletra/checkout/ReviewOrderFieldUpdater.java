package app.ixletra.checkout;

import app.checkout2.OrderConfigurator;
import app.preferences.ReviewOrderPrefs;
import ui.theme.ThemeColors;

/**
 * Stores its three collaborators as given. Field names differ from their types; for example, the
 * ThemeColors argument is kept as schedulers.
 */
public final class ReviewOrderFieldUpdater {
    public final OrderConfigurator cartUpdateUseCase;
    public final ReviewOrderPrefs phoneCacheHelper;
    public final ThemeColors schedulers;

    public ReviewOrderFieldUpdater(OrderConfigurator orderConfigurator, ReviewOrderPrefs reviewOrderPrefs, ThemeColors themeColors) {
        wc.e_2.v(orderConfigurator, "cartUpdateUseCase");
        wc.e_2.v(reviewOrderPrefs, "phoneCacheHelper");
        wc.e_2.v(themeColors, "schedulers");
        this.cartUpdateUseCase = orderConfigurator;
        this.phoneCacheHelper = reviewOrderPrefs;
        this.schedulers = themeColors;
    }
}
