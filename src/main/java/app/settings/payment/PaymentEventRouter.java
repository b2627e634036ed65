/*
 * ActionListener that turns feed item actions into NavigationDispatcher.onNavigationEvent calls,
 * choosing where the navigation argument comes from by the item type.
 */
package app.settings.payment;

import app.navigation5.NavigationDispatcher;

import profile.ProfileFooterItem;

import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItemDetailed;

/**
 * route the events to the view model.
 *
 * @property viewModel the view model where events go to
 */

public final class PaymentEventRouter implements ActionListener {
    public final NavigationDispatcher viewModel;

    public PaymentEventRouter(final NavigationDispatcher viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void onAction(final ItemAction event) {
        final NavigationDispatcher access$viewModel = this.viewModel;
        final ListItem item = event.item;

        // Footer actions use the argument carried by the event, while table rows use the argument
        // stored on the item itself.
        if ((item instanceof ProfileFooterItem)) {
            access$viewModel.onNavigationEvent(event.actionArgument);
        } else if ((item instanceof TableRowItem1)) {
            access$viewModel.onNavigationEvent(((TableRowItem1) item).actionArgument);
        } else if ((item instanceof TableRowItemDetailed)) {
            // Any other item type, such as spacers or headers, is ignored without error.
            access$viewModel.onNavigationEvent(((TableRowItemDetailed) item).actionArgument);
        }
    }
}
