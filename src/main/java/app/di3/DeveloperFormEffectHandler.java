/*
 * Turns taps on developer menu option rows into navigation. The option's argument picks a
 * destination, which is sent to the NavigationCoordinator's router: support, home, orders, second
 * settings, or an environment switch. For EnvironmentClicked, the chosen environment is carried in
 * the event.
 */
package app.di3;

import app.devmenu2.GarneMexOptionItem;
import app.environment.EnvironmentEvent;
import app.environment.NavigationCoordinator;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import navigation3.NavigationEvent;

import java.util.Objects;

public final class DeveloperFormEffectHandler implements ActionListener {
    public final NavigationCoordinator presenter;

    public DeveloperFormEffectHandler(NavigationCoordinator navigationCoordinator) {
        this.presenter = navigationCoordinator;
    }

    public void onAction(ItemAction itemAction) {
        NavigationCoordinator navigationCoordinator = this.presenter;
        // Throws if the handler was built with a null coordinator.
        Objects.requireNonNull(navigationCoordinator);
        ListItem listItem = itemAction.item;
        // Only GarneMexOptionItem rows act. Header rows, and arguments not matched below, do
        // nothing.
        if (listItem instanceof GarneMexOptionItem) {
            Object obj = ((GarneMexOptionItem) listItem).argument;
            // The four plain arguments each map to a shared singleton event, so one fixed instance
            // is sent on every tap.
            if (obj instanceof EnvironmentEvent.PlainEventB) {
                navigationCoordinator.navigationRouter.handle(NavigationEvent.Support.INSTANCE);
            } else if (obj instanceof EnvironmentEvent.PlainEventA) {
                navigationCoordinator.navigationRouter.handle(NavigationEvent.Home.INSTANCE);
            } else if (obj instanceof EnvironmentEvent.PlainEventC) {
                navigationCoordinator.navigationRouter.handle(NavigationEvent.Orders.INSTANCE);
            } else if (obj instanceof EnvironmentEvent.PlainEventD) {
                navigationCoordinator.navigationRouter.handle(NavigationEvent.Settings2.INSTANCE);
            } else if (obj instanceof EnvironmentEvent.EnvironmentClicked) {
                // This case builds a new event on each tap, because it carries the environment
                // from the clicked argument.
                navigationCoordinator.navigationRouter.handle(new NavigationEvent.SwitchEnvironment(((EnvironmentEvent.EnvironmentClicked) obj).environment));
            }
        }
    }
}
