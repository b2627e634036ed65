/*
 * Holds what the cart reset after a completed order needs: the configuration DAO that
 * ConfigurationReset writes to, the item DAO whose clear empties the cart, and the schedulers
 * whose io() runs those writes.
 */
package checkout;

import app.campaign.CartItemDao;
import app.campaign.IxleTraConfigurationDao;

import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

public final class CartResetUseCase {
    public final IxleTraConfigurationDao configurationQueries;
    public final CartItemDao itemQueries;
    public final ThemeColors schedulers;

    /**
     * Each argument is null-checked before it is stored, so every field of a built instance is
     * non-null.
     */
    public CartResetUseCase(IxleTraConfigurationDao ixleTraConfigurationDao, CartItemDao cartItemDao, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(ixleTraConfigurationDao, "configurationQueries");
        Intrinsics.checkNotNullParameter(cartItemDao, "itemQueries");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.configurationQueries = ixleTraConfigurationDao;
        this.itemQueries = cartItemDao;
        this.schedulers = schedulers;
    }
}
