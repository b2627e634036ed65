/*
 * Routes clicks for fifteen views through one View.OnClickListener, choosing the handler by the
 * integer kind stored with two captured objects. onClick casts first and second for the selected
 * branch, usually null-checks them, and then acts. It may forward to a holder, emit a dialog
 * event, post navigation, send an event, or leave an order-processing screen. The order-processing
 * branch branches on the order source. It either returns a result to its caller or opens the
 * review screen, and in both cases it carries an error message and then finishes the activity. The
 * decrement branch changes the holder's quantity counter only above zero. Any kind above 13 runs
 * the ready-time branch.
 */
package app.checkout.clicks;

import android.content.Intent;
import android.view.View;

import app.alertdialog.AlertDialogEvent;
import app.velteto.VelteToAction;
import app.devmenu2.GarneMexOptionItem;
import app.devmenu2.GarneMexOptionViewHolder;
import app.dialog.AlertDialogArguments;
import app.dialog.DialogArgument;
import app.map3.MapEvent;
import app.map4.LocationListItem;
import app.map4.LocationViewHolder;
import app.maplist.LocationItemViewHolder;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.message.EmbeddedMessageViewState;
import app.pastorders.ModalPastOrderItem;
import app.pastorders.ModalPastOrderViewHolder;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import home.state.ContentFeedBinder;
import home.state.HomeViewState;
import intents.IntentHelper;
import order.OrderRequest;
import evdafen.IxleTraPresenter;
import ordering.readytime.ReadyTimePickerViewHolder;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardFeedLoyaltyViewHolder;
import ui.feed.CardGroupItem;
import ui.feed.CardListViewHolder;
import ui.feed.MultiPickerItem;
import ui.feed.MultiPickerViewHolder;
import ui.feed.TableRow3ViewHolder;
import ui.feed.TextRowItem;
import ui.feedback.EmbeddedMessageViewHolder;
import ui.ixletra.QuantityViewHolder;

import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.ui.widget.TextAnnouncementCardView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import com.meldelia.levelup.design.view.alertdialog.AlertDialogFragment1;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so a listener's handler and captured objects are fixed once built.
 */
public final class TextAnnouncementActionListener implements View.OnClickListener {
    /**
     * The receiver in every branch: a card view, holder, fragment, binder or dialog.
     */
    public final Object first;
    /**
     * The data for the receiver. In kind 6 it is an error message string that may be null.
     */
    public final Object second;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    /**
     * Stores the arguments unchecked; a wrong kind or wrong object types surfaces only when
     * onClick casts.
     */
    public TextAnnouncementActionListener(Object obj, Object obj2, int i) {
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
                TextAnnouncementCardView.b((TextAnnouncementCardView) this.first, (TextAnnouncementCard) this.second, view);
                return;
            case 1:
                CardListViewHolder cardListViewHolder = (CardListViewHolder) this.first;
                CardGroupItem cardGroupItem = (CardGroupItem) this.second;
                int paddingIndex = CardListViewHolder.DEFAULT_PADDING_INDEX;
                Intrinsics.checkNotNullParameter(cardListViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardGroupItem, "$item");
                // Here the clicked View itself is the action argument, where the other holders
                // pass null or a field of the item.
                cardListViewHolder.onItemAction(cardGroupItem, view);
                return;
            case 2:
                CardFeedLoyaltyViewHolder cardFeedLoyaltyViewHolder = (CardFeedLoyaltyViewHolder) this.first;
                CardContentFeedLoyaltyItem cardContentFeedLoyaltyItem = (CardContentFeedLoyaltyItem) this.second;
                int loyaltyInitialIndex = CardFeedLoyaltyViewHolder.initialIndex;
                Intrinsics.checkNotNullParameter(cardFeedLoyaltyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardContentFeedLoyaltyItem, "$item");
                cardFeedLoyaltyViewHolder.onItemAction(cardContentFeedLoyaltyItem, null);
                return;
            case 3:
                MultiPickerViewHolder multiPickerViewHolder = (MultiPickerViewHolder) this.first;
                MultiPickerItem multiPickerItem = (MultiPickerItem) this.second;
                int multiPickerViewType = MultiPickerViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiPickerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(multiPickerItem, "$item");
                // The picker forwards the item's argument1.
                multiPickerViewHolder.onItemAction(multiPickerItem, multiPickerItem.argument1);
                return;
            case 4:
                TableRow3ViewHolder tableRow3ViewHolder = (TableRow3ViewHolder) this.first;
                TextRowItem textRowItem = (TextRowItem) this.second;
                int tableRowViewType = TableRow3ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(tableRow3ViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(textRowItem, "$item");
                tableRow3ViewHolder.onItemAction(textRowItem, textRowItem.actionArgument);
                return;
            case 5:
                AlertDialogFragment1 dialogFragment = (AlertDialogFragment1) this.first;
                AlertDialogArguments dialog = (AlertDialogArguments) this.second;
                int noValue = AlertDialogFragment1.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DialogArgument dialogArgument = dialog.destructiveArgument;
                // Mirrors ShortNewsActionListener kind 4, but uses the destructive argument and
                // the destructiveClicks stream before G(false, false).
                dialogFragment.getViewModel().destructiveClicks.onNext(new AlertDialogEvent(dialogArgument));
                dialogFragment.G(false, false);
                return;
            case 6:
                // No null checks in this branch: first must be the fragment, and second is the
                // error text, which may be null.
                ProcessingOrderFragment processingOrderFragment = (ProcessingOrderFragment) this.first;
                String errorMessage = (String) this.second;
                IxleTraPresenter ixleTraPresenter = processingOrderFragment.processingState;
                // The request source chooses the exit. ORDER_AHEAD returns a result to the caller,
                // and any other source opens the review-order screen.
                if (ixleTraPresenter.callback == OrderRequest.Source.ORDER_AHEAD) {
                    ProcessOrderActivity processOrderActivity = (ProcessOrderActivity) ixleTraPresenter.activity;
                    // requireNonNull throws NullPointerException if the presenter holds no
                    // activity.
                    Objects.requireNonNull(processOrderActivity);
                    Intent intent = new Intent();
                    if (errorMessage == null) {
                        // A null message becomes the levelup_generic_error string resource on this
                        // path, but a fixed English literal on the other.
                        errorMessage = processOrderActivity.getString(R.string.levelup_generic_error);
                    }
                    ReviewOrderActivity.putErrorMessage(intent, errorMessage);
                    // Result code 0 equals Activity.RESULT_CANCELED, and the error message travels
                    // back in the result intent.
                    processOrderActivity.setResult(0, intent);
                    processOrderActivity.finish();
                    return;
                }
                ProcessOrderActivity hostActivity = (ProcessOrderActivity) ixleTraPresenter.activity;
                // The review-order screen is found through IntentHelper, using an activity name
                // read from string resources.
                Intent reviewIntent = IntentHelper.createActivityIntent(hostActivity, hostActivity.getString(R.string.levelup_activity_review_order));
                if (errorMessage == null) {
                    errorMessage = "Something went wrong";
                }
                ReviewOrderActivity.putErrorMessage(reviewIntent, errorMessage);
                hostActivity.startActivity(reviewIntent);
                // Finishing after startActivity removes the processing screen from the back stack.
                hostActivity.finish();
                return;
            case 7:
                EmbeddedMessageViewHolder embeddedMessageViewHolder = (EmbeddedMessageViewHolder) this.first;
                EmbeddedMessageViewState embeddedMessageViewState = (EmbeddedMessageViewState) this.second;
                Intrinsics.checkNotNullParameter(embeddedMessageViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(embeddedMessageViewState, "$state");
                // The state's buttonArgument is dispatched unchanged.
                embeddedMessageViewHolder.dispatch(embeddedMessageViewState.buttonArgument);
                return;
            case 8:
                ContentFeedBinder contentFeedBinder = (ContentFeedBinder) this.first;
                HomeViewState homeViewState = (HomeViewState) this.second;
                Intrinsics.checkNotNullParameter(contentFeedBinder, "this$0");
                Intrinsics.checkNotNullParameter(homeViewState, "$state");
                // isFinalStatus, status and statusListTitle are copied from the home state into a
                // StatusReward action for the navigation router.
                contentFeedBinder.navigationRouter.post(new VelteToAction.StatusReward(homeViewState.isFinalStatus, homeViewState.status, homeViewState.statusListTitle));
                return;
            case 9:
                GarneMexOptionViewHolder garneMexOptionViewHolder = (GarneMexOptionViewHolder) this.first;
                GarneMexOptionItem garneMexOptionItem = (GarneMexOptionItem) this.second;
                int devMenuViewType = GarneMexOptionViewHolder.viewType;
                Intrinsics.checkNotNullParameter(garneMexOptionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(garneMexOptionItem, "$item");
                garneMexOptionViewHolder.onItemAction(garneMexOptionItem, null);
                return;
            case 10:
                ModalPastOrderViewHolder modalPastOrderViewHolder = (ModalPastOrderViewHolder) this.first;
                ModalPastOrderItem modalPastOrderItem = (ModalPastOrderItem) this.second;
                int pastOrderViewType = ModalPastOrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(modalPastOrderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(modalPastOrderItem, "$item");
                modalPastOrderViewHolder.onItemAction(modalPastOrderItem, null);
                return;
            case 11:
                LocationViewHolder locationViewHolder = (LocationViewHolder) this.first;
                Location location = (Location) this.second;
                Intrinsics.checkNotNullParameter(locationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                // Same event and path as ShortNewsActionListener kind 7.
                locationViewHolder.onItemSelected.invoke(new MapEvent.CallClicked(location));
                return;
            case 12:
                LocationItemViewHolder locationItemViewHolder = (LocationItemViewHolder) this.first;
                LocationListItem.LocationItem locationItem = (LocationListItem.LocationItem) this.second;
                int locationItemDefault = LocationItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(locationItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(locationItem, "$item");
                // Sends CallClicked through the holder's own sendEvent, as ShortNewsActionListener
                // kind 8 does for DirectionsClicked.
                locationItemViewHolder.sendEvent(new MapEvent.CallClicked(locationItem.location));
                return;
            case 13:
                QuantityViewHolder quantityViewHolder = (QuantityViewHolder) this.first;
                MenuListItem.OptionFieldItem optionFieldItem = (MenuListItem.OptionFieldItem) this.second;
                int defaultQuantity = QuantityViewHolder.DEFAULT_QUANTITY;
                Intrinsics.checkNotNullParameter(quantityViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(optionFieldItem, "$item");
                int quantity = quantityViewHolder.quantity;
                // The decrement stops at zero. Quantity 1 becomes 0 and OptionQuantityUpdated(id,
                // false) is sent; at 0 nothing changes or is sent. No other minimum is checked
                // here.
                if (quantity > 0) {
                    int newQuantity = quantity - 1;
                    quantityViewHolder.quantity = newQuantity;
                    quantityViewHolder.updateQuantityText();
                    quantityViewHolder.sendEvent(new ItemDetailEvent.OptionQuantityUpdated(optionFieldItem.id, false));
                    return;
                }
                return;
            // Reached for kind 14 and every other unmatched value.
            default:
                ReadyTimePickerViewHolder readyTimePickerViewHolder = (ReadyTimePickerViewHolder) this.first;
                OrderListEntry.ReadyTimeSelectorItem readyTimeSelectorItem = (OrderListEntry.ReadyTimeSelectorItem) this.second;
                int defaultPosition = ReadyTimePickerViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(readyTimePickerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(readyTimeSelectorItem, "$item");
                Location.OpenState openState = readyTimeSelectorItem.locationOpenState;
                List<Date> allReadyTimes = readyTimeSelectorItem.readyTimes;
                // The first ready time is left out of the picker.
                ReadyTimes readyTimes = new ReadyTimes(allReadyTimes.subList(Math.min(1, allReadyTimes.size()), allReadyTimes.size()));
                Date selectedReadyTime = readyTimeSelectorItem.selectedReadyTime;
                String timeZone = readyTimeSelectorItem.timeZone;
                // Only the open state is null-checked; the selected time and time zone go into the
                // event as they are.
                Intrinsics.checkNotNullParameter(openState, "locationOpenState");
                readyTimePickerViewHolder.sendEvent(new ViewEvent.ReadyTimePickerClicked(openState, readyTimes, selectedReadyTime, timeZone));
                return;
        }
    }
}
