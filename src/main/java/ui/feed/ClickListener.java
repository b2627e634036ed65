/*
 * Serves as a single click listener for many list rows, a dialog and several screens. The kind
 * number chosen at construction picks one branch in onClick, and owner and item are cast to the
 * types that branch expects. Most branches pass the clicked item to the owning holder's
 * dispatchAction, emit or sendEvent method. Others push a dialog result, open the phone dialer,
 * call a checkout handler or add an analytics event. Only the casts tie kind to the types of owner
 * and item, so a wrong pairing fails with ClassCastException when the view is tapped, not when the
 * listener is built.
 */
package ui.feed;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import actions.CheckoutAction;
import app.alertdialog.AlertDialogEvent;
import app.analytics.AnalyticsBridge;
import analytics.AnalyticsPayload;
import app.analytics.IxleTraMenuSelectedEvent;
import app.ui.base.ItemViewHolder;
import ui.checkout.ReviewOrderViewHolder;
import app.ixletra.checkout.ReviewOrderButtonState;
import com.meldelia.levelup.design.view.alertdialog.AlertDialogFragment1;
import app.dialog.AlertDialogArguments;
import app.dialog.DialogArgument;
import app.message.EmbeddedMessageViewState;
import events.EventViewHolder;
import app.funds.AddFundsViewEvent;
import map.MapListItem;
import app.maplist.LocationItemViewHolder;
import app.menu.item.MenuListItem;
import menuevents.MenuEvent;
import menulist.MenuListViewHolder;
import message.EmbeddedMessageViewHolder;
import navigation.SupportNavigationEvent;
import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.MenuAddOrderItemAnalytics;
import menu.ixletra.MenuAddOrderItemViewHolder;
import orderlist.OrderEntryViewHolder;
import app.revieworder.OrderListEntry;
import revieworder.ReviewOrderEvent;
import app.orderconfirmation2.SupportViewHolder;
import wallet2.AddFundsViewHolder;
import wallet2.AddFundsViewState;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 11 select a named branch; any other value falls through to the add-funds branch.
     */
    public final int kind;
    /**
     * Usually the view holder or fragment that handles the click; in kinds 6 and 7 it holds the
     * button state or phone number instead, and the holder is in item.
     */
    public final Object owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null unless kind 10 finds analytics of the expected subtype, so that branch
        // records an event only in that case.
        MenuAddOrderItemAnalytics menuAnalytics = null;
        // kind selects which click handler runs for owner and item
        switch (kind) {
            case 0:
                {
                    BaseViewHolder holder = (ActionRowViewHolder) owner;
                    ActionRowItem actionRowItem = (ActionRowItem) this.item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionRowItem, "$item");
                    // The row's actionArgument is passed unchanged and may be null.
                    holder.dispatchAction(actionRowItem, actionRowItem.actionArgument);
                    return;
                }
            case 1:
                {
                    BaseViewHolder holder = (NavigationRowViewHolder) owner;
                    NavigationRowItem navigationRowItem = (NavigationRowItem) this.item;
                    int viewType = NavigationRowViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationRowItem, "$item");
                    // Navigation rows always dispatch with a null argument, so the listener
                    // receives only the item.
                    holder.dispatchAction(navigationRowItem, null);
                    return;
                }
            case 2:
                {
                    BaseViewHolder holder = (OptionRowViewHolder) owner;
                    OptionRowItem optionRowItem = (OptionRowItem) this.item;
                    int viewType = OptionRowViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionRowItem, "$item");
                    holder.dispatchAction(optionRowItem, optionRowItem.actionArgument);
                    return;
                }
            case 3:
                {
                    BaseViewHolder holder = (TableRow4ViewHolder) owner;
                    TableRowItemWithSecondary tableRowItem = (TableRowItemWithSecondary) this.item;
                    int viewType = TableRow4ViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tableRowItem, "$item");
                    holder.dispatchAction(tableRowItem, tableRowItem.actionArgument);
                    return;
                }
            case 4:
                {
                    AlertDialogFragment1 fragment = (AlertDialogFragment1) owner;
                    AlertDialogArguments dialog = (AlertDialogArguments) this.item;
                    int initMarker = AlertDialogFragment1.INIT_MARKER;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    // The dialog's stored result is wrapped in an event and pushed to the view
                    // model's stream before the fragment call that follows.
                    DialogArgument result = dialog.result;
                    fragment.getViewModel().events.onNext(new AlertDialogEvent(result));
                    fragment.G(false, false);
                    return;
                }
            case 5:
                {
                    ItemViewHolder viewHolder = (EmbeddedMessageViewHolder) owner;
                    EmbeddedMessageViewState state = (EmbeddedMessageViewState) this.item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                    viewHolder.emit(state.action);
                    return;
                }
            case 6:
                {
                    ReviewOrderButtonState buttonState = (ReviewOrderButtonState) owner;
                    ReviewOrderViewHolder viewHolder = (ReviewOrderViewHolder) this.item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonState, "$buttonState");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    CheckoutAction action = buttonState.action;
                    // A button state without an action ignores the click instead of calling the
                    // handler with null.
                    if (action != null) {
                        viewHolder.actionHandler.handle(action, null);
                    }
                    return;
                }
            case 7:
                {
                    String phoneNumber = (String) owner;
                    SupportViewHolder viewHolder = (SupportViewHolder) this.item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // stripSeparators drops formatting characters before the tel: URI is built,
                    // e.g. "(555) 010-0100" becomes "tel:5550100100"; ACTION_DIAL opens the dialer
                    // with that number filled in and does not place the call.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse(new StringBuilder("tel:")
                            .append(PhoneNumberUtils.stripSeparators(phoneNumber)).toString()));
                    // The navigator gets both the dial intent and the original unstripped number.
                    viewHolder.navigator.navigate(new SupportNavigationEvent(intent, phoneNumber));
                    return;
                }
            case 8:
                {
                    EventViewHolder viewHolder = (MenuListViewHolder) owner;
                    MenuListItem.Entry entry = (MenuListItem.Entry) this.item;
                    int viewType = MenuListViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$item");
                    // Only the entry's id goes into the event, not the entry itself.
                    viewHolder.sendEvent(new MenuEvent.EntryClicked(entry.id));
                    return;
                }
            case 9:
                {
                    EventViewHolder viewHolder = (OrderEntryViewHolder) owner;
                    OrderListEntry.Item entry = (OrderListEntry.Item) this.item;
                    int viewType = OrderEntryViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$item");
                    long itemId = entry.itemId;
                    // The order entry is identified by its long itemId in the emitted event.
                    viewHolder.sendEvent(new ReviewOrderEvent.ItemClicked(itemId));
                    return;
                }
            case 10:
                {
                    BaseViewHolder holder = (MenuAddOrderItemViewHolder) owner;
                    MenuAddOrderItem menuItem = (MenuAddOrderItem) this.item;
                    int viewType = MenuAddOrderItemViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "$item");
                    // The action is dispatched before the analytics check, so it runs even when
                    // the item has no analytics.
                    holder.dispatchAction(menuItem, null);
                    AnalyticsPayload analytics = menuItem.analytics;
                    // instanceof is also false for null, so a missing payload and a payload of
                    // another type both skip tracking.
                    if (analytics instanceof MenuAddOrderItemAnalytics) {
                        menuAnalytics = (MenuAddOrderItemAnalytics) analytics;
                    }
                    if (menuAnalytics != null) {
                        // The tracked event carries the enum constant's name of the analytics type
                        // plus its value.
                        AnalyticsBridge.track(new IxleTraMenuSelectedEvent(menuAnalytics.type.name(), menuAnalytics.value));
                    }
                    return;
                }
            case 11:
                {
                    LocationItemViewHolder viewHolder = (LocationItemViewHolder) owner;
                    MapListItem.Location location = (MapListItem.Location) this.item;
                    int viewType = LocationItemViewHolder.VIEW_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "$item");
                    viewHolder.onLocationClicked(location);
                    return;
                }
            // Catches every kind outside 0 to 11, including negatives, and treats owner as an
            // add-funds holder.
            default:
                {
                    ItemViewHolder viewHolder = (AddFundsViewHolder) owner;
                    AddFundsViewState state = (AddFundsViewState) this.item;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                    // Only the state's current selection is sent, wrapped in a SelectionClicked
                    // event.
                    viewHolder.emit(new AddFundsViewEvent.SelectionClicked(state.selection));
                    return;
                }
        }
    }

    /**
     * Takes owner, item, kind in that order, which differs from the field order above.
     */
    public ClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
