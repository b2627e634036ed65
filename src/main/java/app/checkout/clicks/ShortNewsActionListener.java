/*
 * Dispatches clicks for eleven unrelated views through one View.OnClickListener, picking the
 * handler by the integer kind stored with two captured objects. Each branch casts first and second
 * to its own types, null-checks them in all branches but kind 0, and then acts on the pair. It may
 * forward an item to a holder's onItemAction, emit a dialog event, invoke a callback, or send an
 * event. The quantity branch changes the holder's quantity counter before sending an update, and
 * only while below the item's maximum. Kinds 0 to 9 have their own branches, and every other value
 * runs the quantity branch.
 */
package app.checkout.clicks;

import android.view.View;

import app.alertdialog.AlertDialogEvent;
import app.configuration.array.ArrayConfigItem;
import app.configuration.array.ArrayConfigViewHolder;
import app.dialog.AlertDialogArguments;
import app.dialog.DialogArgument;
import app.levelup.adapter.CreditCardAdapter;
import app.map3.MapEvent;
import app.map4.LocationListItem;
import app.map4.LocationViewHolder;
import app.maplist.LocationItemViewHolder;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.menu.item.SnackbarState;
import ui.feed.CardFeedJoinViewHolder;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.EmptyItem;
import ui.feed.TableRowItemDetailed;
import ui.feed.TipSelectorViewHolder;
import ui.ixletra.QuantityViewHolder;

import com.appboy.models.cards.ShortNewsCard;
import com.appboy.ui.widget.ShortNewsCardView;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.design.view.alertdialog.AlertDialogFragment1;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances never change after construction; each one fixes a single handler and the two objects
 * it acts on.
 */
public final class ShortNewsActionListener implements View.OnClickListener {
    /**
     * The receiver in every branch: a card view, view holder, dialog fragment or activity.
     */
    public final Object first;
    /**
     * The data for the receiver: a card, item, dialog arguments, credit card, location or snackbar
     * state.
     */
    public final Object second;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    /**
     * Stores the arguments unchecked, so wrong types or nulls surface only on click.
     */
    public ShortNewsActionListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // No null check; the card view, the card and the clicked view go straight to the
                // static helper.
                ShortNewsCardView.b((ShortNewsCardView) this.first, (ShortNewsCard) this.second, view);
                return;
            case 1:
                CardFeedJoinViewHolder cardFeedJoinViewHolder = (CardFeedJoinViewHolder) this.first;
                EmptyItem emptyItem = (EmptyItem) this.second;
                int joinInitialIndex = CardFeedJoinViewHolder.initialIndex;
                Intrinsics.checkNotNullParameter(cardFeedJoinViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(emptyItem, "$item");
                // checkNotNullParameter above throws on a null capture. The empty item is
                // forwarded with no argument.
                cardFeedJoinViewHolder.onItemAction(emptyItem, null);
                return;
            case 2:
                TipSelectorViewHolder tipSelectorViewHolder = (TipSelectorViewHolder) this.first;
                ControlTipSelectorRowItem controlTipSelectorRowItem = (ControlTipSelectorRowItem) this.second;
                int tipInitialIndex = TipSelectorViewHolder.initialIndex;
                Intrinsics.checkNotNullParameter(tipSelectorViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(controlTipSelectorRowItem, "$item");
                // The tip selector forwards its linkActionArgument, while detailed rows use
                // actionArgument.
                tipSelectorViewHolder.onItemAction(controlTipSelectorRowItem, controlTipSelectorRowItem.linkActionArgument);
                return;
            case 3:
                DetailedTableRowViewHolder detailedTableRowViewHolder = (DetailedTableRowViewHolder) this.first;
                TableRowItemDetailed tableRowItemDetailed = (TableRowItemDetailed) this.second;
                int detailedRowZero = DetailedTableRowViewHolder.ZERO;
                Intrinsics.checkNotNullParameter(detailedTableRowViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tableRowItemDetailed, "$item");
                detailedTableRowViewHolder.onItemAction(tableRowItemDetailed, tableRowItemDetailed.actionArgument);
                return;
            case 4:
                AlertDialogFragment1 dialogFragment = (AlertDialogFragment1) this.first;
                AlertDialogArguments dialog = (AlertDialogArguments) this.second;
                int noValue = AlertDialogFragment1.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DialogArgument dialogArgument = dialog.constructiveArgument;
                // The constructive argument is emitted on the view model's constructiveClicks
                // stream before G(false, false) runs. TextAnnouncementActionListener kind 5 is the
                // destructive counterpart.
                dialogFragment.getViewModel().constructiveClicks.onNext(new AlertDialogEvent(dialogArgument));
                dialogFragment.G(false, false);
                return;
            case 5:
                CreditCardAdapter.CreditCardViewHolder creditCardViewHolder = (CreditCardAdapter.CreditCardViewHolder) this.first;
                CreditCard card = (CreditCard) this.second;
                int creditCardViewType = CreditCardAdapter.CreditCardViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(creditCardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                // Selection goes to the holder's listener with the card captured at bind time, not
                // a position looked up at click time.
                creditCardViewHolder.listener.onCardSelected(card);
                return;
            case 6:
                ArrayConfigViewHolder arrayConfigViewHolder = (ArrayConfigViewHolder) this.first;
                ArrayConfigItem arrayConfigItem = (ArrayConfigItem) this.second;
                int arrayConfigViewType = ArrayConfigViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(arrayConfigViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(arrayConfigItem, "$item");
                arrayConfigViewHolder.onItemAction(arrayConfigItem, null);
                return;
            case 7:
                LocationViewHolder locationViewHolder = (LocationViewHolder) this.first;
                Location location = (Location) this.second;
                Intrinsics.checkNotNullParameter(locationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                // Goes through the holder's onItemSelected callback, as BannerActionListener kind
                // 5 does for ViewMenuClicked.
                locationViewHolder.onItemSelected.invoke(new MapEvent.CallClicked(location));
                return;
            case 8:
                LocationItemViewHolder locationItemViewHolder = (LocationItemViewHolder) this.first;
                LocationListItem.LocationItem locationItem = (LocationListItem.LocationItem) this.second;
                int locationItemDefault = LocationItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(locationItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(locationItem, "$item");
                // Unlike the LocationViewHolder branches, this holder sends the event itself
                // through sendEvent, taking the location from the list item.
                locationItemViewHolder.sendEvent(new MapEvent.DirectionsClicked(locationItem.location));
                return;
            case 9:
                MenuItemActivity menuItemActivity = (MenuItemActivity) this.first;
                SnackbarState.Show state = (SnackbarState.Show) this.second;
                MenuItemActivity.Companion companion = MenuItemActivity.companion;
                Intrinsics.checkNotNullParameter(menuItemActivity, "this$0");
                Intrinsics.checkNotNullParameter(state, "$state");
                // The event carries the snackbar state's scrollToGroupIndex.
                menuItemActivity.sendEvent(new ItemDetailEvent.ErrorBannerClicked(state.scrollToGroupIndex));
                return;
            // Reached for kind 10 and every other unmatched value.
            default:
                QuantityViewHolder quantityViewHolder = (QuantityViewHolder) this.first;
                MenuListItem.OptionFieldItem optionFieldItem = (MenuListItem.OptionFieldItem) this.second;
                int defaultQuantity = QuantityViewHolder.DEFAULT_QUANTITY;
                Intrinsics.checkNotNullParameter(quantityViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(optionFieldItem, "$item");
                int quantity = quantityViewHolder.quantity;
                // The increment stops at maxQuantity. With a maximum of 3, quantity 2 becomes 3
                // and OptionQuantityUpdated(id, true) is sent; at 3 the click changes and sends
                // nothing.
                if (quantity < optionFieldItem.maxQuantity) {
                    quantityViewHolder.quantity = quantity + 1;
                    // The counter is written first, so the refreshed text shows the new value
                    // before the event goes out.
                    quantityViewHolder.updateQuantityText();
                    quantityViewHolder.sendEvent(new ItemDetailEvent.OptionQuantityUpdated(optionFieldItem.id, true));
                    return;
                }
                return;
        }
    }
}
