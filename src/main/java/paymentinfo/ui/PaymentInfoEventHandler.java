/*
 * Routes actions from rows of the payment info list to the navigation holder's router or its event
 * listener, choosing by the kind of item acted on. The add-card row sends a dismiss event, a
 * preference row asks to select that preference type, and a card row uses the action argument to
 * pick between an options dialog and a delete event. Items of any other kind, such as spacers, and
 * card actions other than click or swipe are ignored.
 */
package paymentinfo.ui;

import app.payment2.PaymentNavigationEvent;
import app.paymentinfo.AddPaymentCardItem;
import app.paymentinfo.PaymentCardAction;
import app.paymentinfo.PaymentCardItem;
import app.paymentinfo.PaymentPreferenceItem;
import app.routing.NavigationHolder;
import payment.info.PaymentInfoEvent;
import ui.feed.ActionListener;
import ui.feed.ItemAction;
import ui.feed.ListItem;

import java.util.Objects;

public final class PaymentInfoEventHandler implements ActionListener {
    public final NavigationHolder viewModel;

    public PaymentInfoEventHandler(NavigationHolder navigationHolder) {
        this.viewModel = navigationHolder;
    }

    @Override
    public final void onAction(ItemAction action) {
        NavigationHolder navigationHolder = this.viewModel;
        // A null holder fails here, before the item is examined.
        Objects.requireNonNull(navigationHolder);
        ListItem item = action.item;
        if (item instanceof AddPaymentCardItem) {
            navigationHolder.router.handle(PaymentNavigationEvent.Dismiss.instance);
        } else if (item instanceof PaymentCardItem) {
            PaymentCardItem paymentCardItem = (PaymentCardItem) item;
            Object o = action.actionArgument;
            // A click opens the card's options, a swipe deletes the card.
            if (o == PaymentCardAction.CLICK) {
                navigationHolder.router.handle(new PaymentNavigationEvent.PaymentCardOptionDialog(paymentCardItem.card));
            } else if (o == PaymentCardAction.SWIPE) {
                navigationHolder.eventListener.onEvent(new PaymentInfoEvent.Delete(paymentCardItem.card));
            }
        } else if (item instanceof PaymentPreferenceItem) {
            navigationHolder.router.handle(new PaymentNavigationEvent.SelectPaymentPreference(((PaymentPreferenceItem) item).preferenceType));
        }
    }
}
