/*
 * Serves as one click listener for many screens. The constructor stores two untyped objects and an
 * integer kind, and onClick switches on kind to cast the objects and perform that kind's action.
 * Most kinds treat first as a view holder and second as its bound item, then call onItemAction or
 * send an event. Kind 10 swaps that order, kind 5 calls an action listener directly, and other
 * kinds navigate or start a flow. Each kind must be built with exactly the expected types, or the
 * click throws ClassCastException. Any kind outside 0 to 17 falls to the rewards hub branch.
 */
package ui.feed;

import android.view.View;

import app.analytics.AnalyticsBridge;
import app.checkout.review.CartItemViewHolder;
import choice.ChoiceUtils;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;
import app.integrations.CrashReporter;
import ui.delivery.AddressItem;
import ui.delivery.AddressViewHolder;
import ui.delivery.SelectionMode;
import app.flow.ProcessingOrderFlow;
import app.home.HomeState;
import app.home.HomeView;
import homescreen.HomeScreenItem;
import homescreen.HomeScreenItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.map3.MapEvent;
import app.ui.map.MapErrorItem;
import app.ui.map.MapErrorViewHolder;
import app.maplist.LocationItemViewHolder;
import app.map4.LocationListItem;
import kotlin.collections.MapsKt;
import app.menu4.MenuCategoryGroupItem;
import app.menu4.MenuCategoryGroupViewHolder;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.navigation2.NavigationAction;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;
import ui.ixletra.SingleOptionViewHolder;
import app.ordering.FlowType;
import menu.ixletra.SelbeRenPastOrderItem;
import menu.ixletra.MenuPastOrderItemViewHolder;
import app.paymentinfo.AddPaymentCardItem;
import app.paymentinfo.AddPaymentCardViewHolder;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;
import app.revieworder.ViewEvent;
import rewards4.RewardsHubViewHolder;
import rewards.navigation.RewardsNavigationEvent;
import app.navigation16.SearchAction;
import app.showcase4.ComponentShowcaseItem;
import tracking.EventTracker;
import ui.NavigationViewModelsKt;
import app.zalvovio.ZalvoVioItemViewHolder;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 17 have their own cases, and every other value takes
     * the default.
     */
    public final int kind;
    /**
     * What this holds depends on kind. It is usually the view holder or screen that handles the
     * click.
     */
    public final Object first;
    /**
     * What this holds depends on kind. It is usually the bound item, but in kind 10 it is the
     * holder, and in the default branch it is a URL string.
     */
    public final Object second;

    public ItemClickListener2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean closesSearch;
        // Only kind 14 uses this. It stays 2 unless the choice below returns 0.
        int eventType = 2;
        switch (this.kind) {
            case 0:
                CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) this.first;
                Card1Item card1Item = (Card1Item) this.second;
                Intrinsics.checkNotNullParameter(cardItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(card1Item, "$item");
                // Kind 0 hands the card on with its second positive action argument.
                cardItemViewHolder.onItemAction(card1Item, card1Item.secondPositiveActionArgument);
                return;
            case 1:
                CardReviewOrderUpsellViewHolder cardReviewOrderUpsellViewHolder = (CardReviewOrderUpsellViewHolder) this.first;
                CardReviewOrderUpsellItem cardReviewOrderUpsellItem = (CardReviewOrderUpsellItem) this.second;
                int upsellInitMarker = CardReviewOrderUpsellViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(cardReviewOrderUpsellViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cardReviewOrderUpsellItem, "$item");
                // Kinds 1 to 4 follow the same pattern: the holder receives its item together with
                // the item's own actionArgument.
                cardReviewOrderUpsellViewHolder.onItemAction(cardReviewOrderUpsellItem, cardReviewOrderUpsellItem.actionArgument);
                return;
            case 2:
                DropdownErrorViewHolder dropdownErrorViewHolder = (DropdownErrorViewHolder) this.first;
                DropdownErrorItem dropdownErrorItem = (DropdownErrorItem) this.second;
                int dropdownInitMarker = DropdownErrorViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(dropdownErrorViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(dropdownErrorItem, "$item");
                dropdownErrorViewHolder.onItemAction(dropdownErrorItem, dropdownErrorItem.actionArgument);
                return;
            case 3:
                MultiPickerViewHolder multiPickerViewHolder = (MultiPickerViewHolder) this.first;
                MultiPickerItem multiPickerItem = (MultiPickerItem) this.second;
                int multiPickerInitMarker = MultiPickerViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(multiPickerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(multiPickerItem, "$item");
                multiPickerViewHolder.onItemAction(multiPickerItem, multiPickerItem.actionArgument);
                return;
            case 4:
                TableRow5ViewHolder tableRow5ViewHolder = (TableRow5ViewHolder) this.first;
                TableRowItem tableRowItem = (TableRowItem) this.second;
                int tableRowInitMarker = TableRow5ViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(tableRow5ViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(tableRowItem, "$item");
                tableRow5ViewHolder.onItemAction(tableRowItem, tableRowItem.actionArgument);
                return;
            case 5:
                ActionListener actionListener = (ActionListener) this.first;
                ComponentShowcaseItem showcaseItem = (ComponentShowcaseItem) this.second;
                Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
                Intrinsics.checkNotNullParameter(showcaseItem, "$item");
                // Kind 5 skips any holder. It wraps the showcase item in an ItemAction with a null
                // argument and passes it straight to the listener.
                actionListener.onAction(new ItemAction(showcaseItem, null));
                return;
            case 6:
                AddressViewHolder addressViewHolder = (AddressViewHolder) this.first;
                AddressItem addressItem = (AddressItem) this.second;
                int addressInitMarker = AddressViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(addressViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(addressItem, "$item");
                // Kind 6 always passes SelectionMode.EDIT, so this click opens the address for
                // editing whatever its current state.
                addressViewHolder.onItemAction(addressItem, SelectionMode.EDIT);
                return;
            case 7:
                HomeScreenItemViewHolder homeScreenItemViewHolder = (HomeScreenItemViewHolder) this.first;
                HomeScreenItem homeScreenItem = (HomeScreenItem) this.second;
                int homeScreenViewType = HomeScreenItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(homeScreenItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(homeScreenItem, "$item");
                homeScreenItemViewHolder.onItemAction(homeScreenItem, null);
                return;
            case 8:
                HomeView homeView = (HomeView) this.first;
                HomeState.Success.RewardStatus rewardStatus = (HomeState.Success.RewardStatus) this.second;
                Intrinsics.checkNotNullParameter(homeView, "this$0");
                Intrinsics.checkNotNullParameter(rewardStatus, "$rewardStatus");
                // Kind 8 navigates to the reward status screen, built from the status's final
                // flag, title and campaign.
                homeView.navigationRouter.navigate(new NavigationAction.RewardStatus(rewardStatus.isFinalStatus, rewardStatus.title, rewardStatus.campaign));
                return;
            case 9:
                LocationItemViewHolder locationItemViewHolder = (LocationItemViewHolder) this.first;
                LocationListItem.LocationItem locationItem = (LocationListItem.LocationItem) this.second;
                int locationInitMarker = LocationItemViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(locationItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(locationItem, "$item");
                // Kind 9 reports the tapped location as a map list-click event instead of calling
                // onItemAction.
                locationItemViewHolder.sendEvent(new MapEvent.ListItemClicked(locationItem));
                return;
            case 10:
                // In kind 10 the order is reversed: first is the item and second is the holder.
                MapErrorItem mapErrorItem = (MapErrorItem) this.first;
                MapErrorViewHolder mapErrorViewHolder = (MapErrorViewHolder) this.second;
                int mapErrorViewType = MapErrorViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(mapErrorItem, "$item");
                Intrinsics.checkNotNullParameter(mapErrorViewHolder, "this$0");
                MapErrorItem.MapErrorType mapErrorType = mapErrorItem.errorType;
                // NearbyLoadingError and NoSearchResults both lead to CloseSearch.
                // LocationServicesError leads to ClearQuery. SearchError leads to RefreshSearch
                // with its own query. Any other error type throws NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.NearbyLoadingError.INSTANCE)) {
                    closesSearch = Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.NoSearchResults.INSTANCE);
                } else {
                    closesSearch = true;
                }
                SearchAction searchAction;
                if (closesSearch) {
                    searchAction = SearchAction.CloseSearch.INSTANCE;
                } else if (Intrinsics.areEqual(mapErrorType, MapErrorItem.MapErrorType.LocationServicesError.INSTANCE)) {
                    searchAction = SearchAction.ClearQuery.INSTANCE;
                } else {
                    if (!(mapErrorType instanceof MapErrorItem.MapErrorType.SearchError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // For example, a SearchError carrying query q produces RefreshSearch(q), so
                    // the same search is run again.
                    searchAction = new SearchAction.RefreshSearch(((MapErrorItem.MapErrorType.SearchError) mapErrorItem.errorType).query);
                }
                mapErrorViewHolder.onItemAction(mapErrorItem, searchAction);
                return;
            case 11:
                MenuCategoryGroupViewHolder menuCategoryGroupViewHolder = (MenuCategoryGroupViewHolder) this.first;
                MenuCategoryGroupItem menuCategoryGroupItem = (MenuCategoryGroupItem) this.second;
                int menuCategoryViewType = MenuCategoryGroupViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(menuCategoryGroupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(menuCategoryGroupItem, "$item");
                menuCategoryGroupViewHolder.onItemAction(menuCategoryGroupItem, null);
                return;
            case 12:
                SingleOptionViewHolder singleOptionViewHolder = (SingleOptionViewHolder) this.first;
                MenuListItem.OptionFieldItem optionFieldItem = (MenuListItem.OptionFieldItem) this.second;
                int defaultChecked = SingleOptionViewHolder.DEFAULT_CHECKED;
                Intrinsics.checkNotNullParameter(singleOptionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(optionFieldItem, "$item");
                // Kind 12 updates the checked state on screen first, then reports the option id as
                // a selectable-option click.
                singleOptionViewHolder.bindChecked(optionFieldItem);
                singleOptionViewHolder.sendEvent(new ItemDetailEvent.SelectableOptionClicked(optionFieldItem.id));
                return;
            case 13:
                MenuPastOrderItemViewHolder menuPastOrderItemViewHolder = (MenuPastOrderItemViewHolder) this.first;
                SelbeRenPastOrderItem selbeRenPastOrderItem = (SelbeRenPastOrderItem) this.second;
                int pastOrderViewType = MenuPastOrderItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(menuPastOrderItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(selbeRenPastOrderItem, "$item");
                // Kind 13 hands the past-order item on with a null argument.
                menuPastOrderItemViewHolder.onItemAction(selbeRenPastOrderItem, null);
                return;
            case 14:
                AddPaymentCardViewHolder addPaymentCardViewHolder = (AddPaymentCardViewHolder) this.first;
                AddPaymentCardItem addPaymentCardItem = (AddPaymentCardItem) this.second;
                int paymentCardViewType = AddPaymentCardViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(addPaymentCardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(addPaymentCardItem, "$item");
                // Kind 14 performs the item action first. The analytics below run afterwards, so a
                // logging failure cannot stop the action.
                addPaymentCardViewHolder.onItemAction(addPaymentCardItem, null);
                // There is a single attribute naming the source view, and the bridge normalises it
                // before logging.
                Map mapOf = MapsKt.mapOf(new Pair<>("source_view", "add payment method prompt"));
                try {
                    EventTracker tracker = AnalyticsBridge.kit;
                    // If no tracker is set, nothing is logged.
                    if (tracker != null) {
                        AnalyticsBridge analyticsBridge = AnalyticsBridge.INSTANCE;
                        // A choice of 0 makes the event type 1, and a choice of 1 keeps it at 2.
                        // Any other value throws inside the try block and ends up with the crash
                        // reporter.
                        int choice = ChoiceUtils.choose(1);
                        if (choice == 0) {
                            eventType = 1;
                        } else if (choice != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        tracker.logCustomEvent("add payment method started", eventType, analyticsBridge.normalizeAttributes(mapOf));
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    CrashReporter.recordException(throwable);
                    return;
                }
            case 15:
                ReviewOrderActivity reviewOrderActivity = (ReviewOrderActivity) this.first;
                ReviewOrderViewState reviewOrderViewState = (ReviewOrderViewState) this.second;
                ReviewOrderActivity.Companion companion = ReviewOrderActivity.Companion;
                Intrinsics.checkNotNullParameter(reviewOrderActivity, "this$0");
                Intrinsics.checkNotNullParameter(reviewOrderViewState, "$viewState");
                String userPhoneNumber = reviewOrderViewState.userPhoneNumber;
                // Kind 15 looks up the navigator for the activity's content view. It must be an
                // ActivityNavigator, or the cast below throws.
                Navigator navigator = NavigationViewModelsKt.lazyActivityViewModel(reviewOrderActivity, android.R.id.content);
                // The processing flow carries the user's phone number from the view state. It is
                // started with the PROCESS_ORDER flow code.
                ProcessingOrderFlow processingOrderFlow = new ProcessingOrderFlow(userPhoneNumber, 2);
                Integer num = FlowType.PROCESS_ORDER.code;
                ((ActivityNavigator) navigator).startFlow(processingOrderFlow, num);
                return;
            case 16:
                CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) this.first;
                OrderListEntry.CartItem cartItem = (OrderListEntry.CartItem) this.second;
                int cartViewType = CartItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(cartItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cartItem, "$item");
                // Kind 16 asks for the promotion matching the cart item's promotion key through
                // the holder's event sender.
                cartItemViewHolder.eventSender.invoke(new ViewEvent.CardPromotionRequested(cartItem.promotionKey));
                return;
            case 17:
                ZalvoVioItemViewHolder zalvoVioItemViewHolder = (ZalvoVioItemViewHolder) this.first;
                OrderListEntry.ZalvoVioItem zalvoVioItem = (OrderListEntry.ZalvoVioItem) this.second;
                int upsellViewType = ZalvoVioItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(zalvoVioItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(zalvoVioItem, "$item");
                // Kind 17 leaves the choice between adding and customizing to the holder.
                zalvoVioItemViewHolder.sendAddOrCustomizeEvent(zalvoVioItem);
                return;
            default:
                // The default branch treats first as the rewards hub holder and second as a URL
                // string, which it opens as a web page.
                RewardsHubViewHolder rewardsHubViewHolder = (RewardsHubViewHolder) this.first;
                String infoUrl = (String) this.second;
                Intrinsics.checkNotNullParameter(rewardsHubViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(infoUrl, "$infoUrl");
                rewardsHubViewHolder.navigationRouter.navigate(new RewardsNavigationEvent.OpenWeb(infoUrl));
                return;
        }
    }
}
