/*
 * Routes clicks for unrelated views through one View.OnClickListener. The constructor stores two
 * captured objects and an integer kind, and onClick switches on kind to cast both objects to the
 * types that branch expects and run its handler. Every branch except kind 0 first null-checks both
 * objects. It then forwards to the view holder's onItemAction, posts to a router, or invokes an
 * event callback. Kinds 0 through 9 each have a branch, and any other value, negatives included,
 * runs the transaction-history branch. Kind and object types are paired only by whoever builds the
 * listener, so a mismatch shows up as a ClassCastException at click time, not at construction.
 */
package app.checkout.clicks;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.analytics.AnalyticsBridge;
import app.analytics.IxleTraMenuSelectedEvent;
import app.cart2.SelbeRenViewState;
import app.checkout.review.SmallOrderDeliveryFeeViewHolder;
import app.faq3.FaqContactViewState;
import app.map.MapScreen;
import app.map3.MapEvent;
import app.map4.LocationViewHolder;
import app.mapdetails2.MapDetailsButton;
import app.menu.landing.SelbeRenHolder;
import app.ixletra.completed.PoweredByGrubhubItem;
import app.ixletra.completed.PoweredByGrubhubViewHolder;
import app.ixletra.picker.NavigationEvent;
import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import faq.contact.FaqContactViewHolder;
import mapdetails.MapDetailsViewHolder;
import menu.BundleKeys;
import support.contact.SupportNavigationEvent;
import transactionhistory2.TransactionHistoryItem;
import transactionhistory2.TransactionHistoryItemViewHolder;
import ui.feed.CardButtonGroupItem;
import ui.feed.CardButtonGroupViewHolder;
import ui.feed.TableRow8ViewHolder;
import ui.feed.TableRowItemBasic;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.ui.widget.BannerImageCardView;
import com.meldelia.levelup.core.model.Location;

import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields are final, so a listener's handler and captured objects stay fixed after
 * construction. Attaching the same behaviour to other data needs a new instance.
 */
public final class BannerActionListener implements View.OnClickListener {
    /**
     * Usually the receiver, a view holder or card view. In kind 6 it is the SearchView, and the
     * screen is in second.
     */
    public final Object first;
    /**
     * Usually the data the handler acts on: an item, state, location, button or card. In kind 6 it
     * is the MapScreen whose title gets hidden.
     */
    public final Object second;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    /**
     * Nothing is checked here, so a null or wrongly typed object is only detected when onClick
     * casts or null-checks it.
     */
    public BannerActionListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns straight after its handler, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Unlike the other branches there is no null check; the card view, the card and
                // the clicked view go straight to the static helper.
                BannerImageCardView.b((BannerImageCardView) this.first, (BannerImageCard) this.second, view);
                return;
            case 1:
                CardButtonGroupViewHolder cardButtonGroupViewHolder = (CardButtonGroupViewHolder) this.first;
                CardButtonGroupItem cardButtonGroupItem = (CardButtonGroupItem) this.second;
                int buttonGroupViewType = CardButtonGroupViewHolder.VIEW_TYPE;
                // checkNotNullParameter throws when its argument is null, so a null capture fails
                // at once instead of calling the holder with nothing.
                Intrinsics.checkNotNullParameter(cardButtonGroupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardButtonGroupItem, "$item");
                // The item's destructiveArgument is the second argument, where kind 3 and the
                // default branch pass null.
                cardButtonGroupViewHolder.onItemAction(cardButtonGroupItem, cardButtonGroupItem.destructiveArgument);
                return;
            case 2:
                TableRow8ViewHolder tableRow8ViewHolder = (TableRow8ViewHolder) this.first;
                TableRowItemBasic tableRowItemBasic = (TableRowItemBasic) this.second;
                int tableRowDefault = TableRow8ViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tableRow8ViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tableRowItemBasic, "$item");
                // Same shape as kind 1, but the argument is the item's actionArgument.
                tableRow8ViewHolder.onItemAction(tableRowItemBasic, tableRowItemBasic.actionArgument);
                return;
            case 3:
                PoweredByGrubhubViewHolder poweredByGrubhubViewHolder = (PoweredByGrubhubViewHolder) this.first;
                PoweredByGrubhubItem poweredByGrubhubItem = (PoweredByGrubhubItem) this.second;
                int grubhubTypeId = PoweredByGrubhubViewHolder.TYPE_ID;
                Intrinsics.checkNotNullParameter(poweredByGrubhubViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(poweredByGrubhubItem, "$item");
                // This item carries no action argument, so null is passed.
                poweredByGrubhubViewHolder.onItemAction(poweredByGrubhubItem, null);
                return;
            case 4:
                FaqContactViewHolder faqContactViewHolder = (FaqContactViewHolder) this.first;
                FaqContactViewState faqContactViewState = (FaqContactViewState) this.second;
                Intrinsics.checkNotNullParameter(faqContactViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(faqContactViewState, "$state");
                SupportNavigationEvent supportNavigationEvent = faqContactViewState.emailNavigationEvent;
                // A state with no email navigation event makes the click a no-op, and nothing is
                // posted.
                if (supportNavigationEvent != null) {
                    faqContactViewHolder.navigationRouter.post(supportNavigationEvent);
                    return;
                }
                return;
            case 5:
                LocationViewHolder locationViewHolder = (LocationViewHolder) this.first;
                Location location = (Location) this.second;
                Intrinsics.checkNotNullParameter(locationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(location, "$location");
                // The location is wrapped in a ViewMenuClicked event for the holder's
                // onItemSelected callback. The same holder receives DirectionsClicked and
                // CallClicked from the other listeners.
                locationViewHolder.onItemSelected.invoke(new MapEvent.ViewMenuClicked(location));
                return;
            case 6:
                SearchView searchView = (SearchView) this.first;
                MapScreen mapScreen = (MapScreen) this.second;
                // The capture order is reversed here: the search view is checked first, then the
                // screen.
                Intrinsics.checkNotNullParameter(searchView, "$searchView");
                Intrinsics.checkNotNullParameter(mapScreen, "this$0");
                // setIconified(false) expands the search field. The title is set to GONE so it
                // takes no layout space while the search is open.
                searchView.setIconified(false);
                mapScreen.titleView.setVisibility(View.GONE);
                return;
            case 7:
                MapDetailsViewHolder mapDetailsViewHolder = (MapDetailsViewHolder) this.first;
                MapDetailsButton mapDetailsButton = (MapDetailsButton) this.second;
                Intrinsics.checkNotNullParameter(mapDetailsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(mapDetailsButton, "$button2Data");
                // Posts the button's own buttonAction, so what the button does is set by the
                // MapDetailsButton data, not by this branch.
                mapDetailsViewHolder.buttonClickRouter.post(mapDetailsButton.buttonAction);
                return;
            case 8:
                SelbeRenHolder selbeRenHolder = (SelbeRenHolder) this.first;
                SelbeRenViewState selbeRenViewState = (SelbeRenViewState) this.second;
                Intrinsics.checkNotNullParameter(selbeRenHolder, "this$0");
                Intrinsics.checkNotNullParameter(selbeRenViewState, "$state");
                // Navigation is posted before analytics, so the menu opens whether or not an
                // analytics state is set. The time-warning flag and warning data travel with
                // ShowSelbeRen.
                selbeRenHolder.navigationRouter.post(BundleKeys.withTimeWarning(selbeRenViewState.showTimeWarningDialogOnNavigation, selbeRenViewState.myOrdersInfo.warningData, NavigationEvent.ShowSelbeRen.INSTANCE));
                SelbeRenViewState.AnalyticsState analyticsState = selbeRenViewState.analyticsState;
                if (analyticsState != null) {
                    // The fulfillment type is logged by its enum name() together with the location
                    // id. A null analyticsState skips only this logging.
                    AnalyticsBridge.logEvent(new IxleTraMenuSelectedEvent(analyticsState.fulfillmentType.name(), analyticsState.locationId));
                }
                return;
            case 9:
                SmallOrderDeliveryFeeViewHolder smallOrderDeliveryFeeViewHolder = (SmallOrderDeliveryFeeViewHolder) this.first;
                OrderListEntry.SmallOrderDeliveryFeeItem smallOrderDeliveryFeeItem = (OrderListEntry.SmallOrderDeliveryFeeItem) this.second;
                int deliveryFeeZero = SmallOrderDeliveryFeeViewHolder.ZERO;
                Intrinsics.checkNotNullParameter(smallOrderDeliveryFeeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(smallOrderDeliveryFeeItem, "$item");
                // Both the fee and addToOrderAmount are copied from the item into the event, so
                // the receiver needs nothing else from the holder.
                smallOrderDeliveryFeeViewHolder.eventSender.invoke(new ViewEvent.SmallOrderDeliveryFeeInfoClicked(smallOrderDeliveryFeeItem.smallOrderDeliveryFee, smallOrderDeliveryFeeItem.addToOrderAmount));
                return;
            // Reached for kind 10 and for every value not matched above.
            default:
                TransactionHistoryItemViewHolder transactionHistoryItemViewHolder = (TransactionHistoryItemViewHolder) this.first;
                TransactionHistoryItem transactionHistoryItem = (TransactionHistoryItem) this.second;
                int historyViewType = TransactionHistoryItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(transactionHistoryItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(transactionHistoryItem, "$item");
                // As in kind 3, no action argument is passed.
                transactionHistoryItemViewHolder.onItemAction(transactionHistoryItem, null);
                return;
        }
    }
}
