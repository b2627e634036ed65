/*
 * NavigationViewBinder uses this as the card adapter's listener. For each action, it reads the
 * item's actionArgument and, when that argument is a FensaRiaNavigationEvent, hands it to the held
 * controller's navigation router.
 */
package app.rewards3;

import app.navigation15.NavigationController;
import fensaria.FensaRiaNavigationEvent;
import ui.feed.ActionListener;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardDisabledItem;
import ui.feed.ItemAction;
import ui.feed.ListItem;

import java.util.Objects;

/**
 * Forwards store detail navigation events carried by reward items to the navigation router.
 */
public final class RewardsEventHandler implements ActionListener {
    public final NavigationController interactor;

    public RewardsEventHandler(NavigationController interactor) {
        this.interactor = interactor;
    }

    @Override public final void onAction(final ItemAction event) {
        NavigationController controller = interactor;
        // A null controller throws NullPointerException here on every action, including actions
        // for item types that would otherwise be ignored.
        Objects.requireNonNull(controller);
        {
            // Only the two reward item types are handled. Any other item, and any actionArgument
            // that is null or not a FensaRiaNavigationEvent, is dropped silently.
            ListItem pp = event.item;
            // Example: a CardReward1Item whose actionArgument is a FensaRiaNavigationEvent causes
            // one handle call, while the same item with a string argument causes none.
            if (pp instanceof CardReward1Item) {
                Object obj = ((CardReward1Item) pp).actionArgument;
                FensaRiaNavigationEvent fensaRiaNavigationEvent = null;
                if ((obj instanceof FensaRiaNavigationEvent)) {
                    fensaRiaNavigationEvent = (FensaRiaNavigationEvent) obj;
                }
                if (fensaRiaNavigationEvent != null) {
                    controller.navigationRouter.handle(fensaRiaNavigationEvent);
                }
            } else if (pp instanceof CardRewardDisabledItem) {
                Object obj = ((CardRewardDisabledItem) pp).actionArgument;
                FensaRiaNavigationEvent fensaRiaNavigationEvent = null;
                if ((obj instanceof FensaRiaNavigationEvent)) {
                    fensaRiaNavigationEvent = (FensaRiaNavigationEvent) obj;
                }
                if (fensaRiaNavigationEvent != null) {
                    controller.navigationRouter.handle(fensaRiaNavigationEvent);
                }
            }
        }
    }
}
