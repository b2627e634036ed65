/*
 * Turns taps on feed items into navigation requests. A ComponentShowcaseItem opens a sample alert
 * dialog or snackbar, chosen by its component type. A TableRowItem1 opens the screen carried in
 * its action argument. Every request goes through the navigationRouter of the NavigationHolder
 * given at construction, and items of any other class are ignored.
 */
package app.showcase4;

import app.dialog.AlertDialogArguments;
import app.screen.TaldaZoScreen;
import app.ui.snackbar.SnackbarEvent;
import events.NavigationEvent;
import navigation.NavigationHolder;
import text.TextBinder;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import util.ChoiceUtils;

public final class ActionEventHandler implements ActionListener {
    /**
     * Holder whose navigationRouter receives every event this handler raises; the field is read on
     * each action.
     */
    public final NavigationHolder $presenter;

    public ActionEventHandler(NavigationHolder navigationHolder) {
        this.$presenter = navigationHolder;
    }

    @Override
    public final void onAction(ItemAction action) {
        NavigationHolder presenter = this.$presenter;
        ListItem item = action.item;
        if (item instanceof ComponentShowcaseItem) {
            // Component items open a demo dialog or a demo snackbar
            int position = ChoiceUtils.ordinal(((ComponentShowcaseItem) item).componentType);
            // Only positions 0 and 16 raise an event. Any other component type leaves the tap
            // without effect.
            if (position == 0) {
                presenter.navigationRouter.handle(new NavigationEvent.ShowDialog(new AlertDialogArguments("Header Text", "Body Text", "Constructive", null, "Destructive", null, "Neutral", null, false, 936)));
            } else if (position == 16) {
                presenter.navigationRouter.handle(new NavigationEvent.ShowSnackbar(new SnackbarEvent(TextBinder.fromText("Action"), TextBinder.fromText("Body text"), 0, true, 1)));
            }
        } else if (item instanceof TableRowItem1) {
            Object actionArgument = ((TableRowItem1) item).actionArgument;
            // Only a TaldaZoScreen argument opens a screen. A null argument or one of any
            // other type is dropped.
            if (actionArgument instanceof TaldaZoScreen) {
                presenter.navigationRouter.handle(new NavigationEvent.OpenScreen((TaldaZoScreen) actionArgument));
            }
        }
    }
}
