/*
 * Contract for turning a checkout state and its three configuration objects into the ordered
 * sections of the review screen.
 */
package app.checkout.review2;

import androidx.annotation.NonNull;

import app.checkout.CheckoutState;

import app.config.OrderingSettings;

import listing.ItemsProvider;

import menu2.MenuSettings;

import app.evvevo.IxleTraPreferences;

import java.util.List;

public interface SectionFactory {

    /**
     * The implementation shown returns a fixed order with no null entries.
     */
    @NonNull
    List<ItemsProvider> createSections(@NonNull CheckoutState domainState,
                                       @NonNull IxleTraPreferences checkoutConfiguration,
                                       @NonNull MenuSettings menuConfiguration,
                                       @NonNull OrderingSettings orderingConfiguration);
}
