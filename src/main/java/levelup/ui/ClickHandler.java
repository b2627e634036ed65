/*
 * One click listener class serves many screens. The constructor pairs a target object with an
 * integer kind, and onClick switches on kind, casts target to the type that branch expects and
 * calls into it. Kinds 0 to 14 each have their own branch, and every other value falls through to
 * the ReviewOrderActivity branch. A target whose type does not match its kind fails with
 * ClassCastException only when clicked, and a null target is rejected by the checkNotNullParameter
 * call in every branch. sneakyThrow lets the web-link branch rethrow a checked URL error from
 * onClick.
 */
package levelup.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.ui.activity.LevelUpSupportActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptActivity;
import com.meldelia.levelup.ui.activity.ScanReceiptConfirmationActivity;
import com.meldelia.levelup.ui.activity.WebViewActivity;
import com.meldelia.levelup.ui.fragment.OrderBannerFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.selberen.view.FulfillmentPickerDialogFragment;
import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchActivity;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import app.effect.Effect;
import app.flow.OrderFlow;
import app.flow.ProcessingOrderFlow;
import app.levelup.adapter.RewardsStoreAdapter;
import app.map.MapScreen;
import app.menu.item.ItemDetailEvent;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.navigation2.NavigationAction;
import app.ordering.OrderingStepListener;
import app.revieworder.ViewEvent;
import app.ui.map.MissingPermissionViewHolder;
import app.verifyphone.VerifyPhoneEvent;
import app.verifyphone2.PhoneCodeViewHolder;
import checkout.locations.MapEvent;
import home.HomeGroupViewHolder;
import intents.IntentFactory;
import ui.NavigationViewModelsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.MalformedURLException;
import java.net.URL;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; kind 15 and kind -1 both reach the default branch.
     */
    public final int kind;
    /**
     * Must be the type that kind's branch casts to; this is not checked until the first click.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
        case 0:
            kotlin.jvm.functions.Function0 destructiveAction = (kotlin.jvm.functions.Function0) target;
            Intrinsics.checkNotNullParameter(destructiveAction, "$destructiveAction");

            // Runs whatever zero-argument function the caller supplied and ignores its Unit
            // result.
            destructiveAction.invoke();
            break;
        case 1:
            LevelUpSupportActivity this_with = (LevelUpSupportActivity) target;
            LevelUpSupportActivity.Companion companion = LevelUpSupportActivity.companion;
            Intrinsics.checkNotNullParameter(this_with, "this$0");

            // Dismisses the confirmation dialog before finishing. -1 is Activity.RESULT_OK, and
            // the activity's own launching intent goes back to the caller as the result data.
            this_with.getBottomConfirmationDialog().dismiss();
            this_with.setResult(-1, this_with.getIntent());
            this_with.finish();
            break;
        case 2:
            ScanReceiptActivity this_ = (ScanReceiptActivity) target;
            String _0 = ScanReceiptActivity.IMAGE_URL_KEY;
            Intrinsics.checkNotNullParameter(this_, "this$0");

            this_.onBackPressed();
            break;
        case 3:
            ScanReceiptConfirmationActivity this_1 = (ScanReceiptConfirmationActivity) target;
            int _1 = ScanReceiptConfirmationActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(this_1, "this$0");

            // Same result pattern as kind 1: RESULT_OK with the incoming intent, then finish.
            this_1.setResult(-1, this_1.getIntent());
            this_1.finish();
            break;
        case 4:
            RewardsStoreAdapter.RewardViewHolder this_2 = (RewardsStoreAdapter.RewardViewHolder) target;
            int _2 = RewardsStoreAdapter.RewardViewHolder.REWARD_VIEW_TYPE;
            Intrinsics.checkNotNullParameter(this_2, "this$0");

            // listener must be set before any click; if it is still null, the click throws
            // UninitializedPropertyAccessException naming it.
            RewardsStoreAdapter.RewardsStoreListener listener = this_2.listener;

            if (listener != null)
                listener.onRewardClicked(this_2.getReward());
            else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            break;
        case 5:
            OrderBannerFragment this_3 = (OrderBannerFragment) target;
            kotlin.reflect.KProperty<Object>[] properties = OrderBannerFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(this_3, "this$0");
            Intrinsics.checkNotNullExpressionValue(view, "it");

            // The tag is compared by reference with the enum constant; any other tag, including
            // null, takes the scan-to-pay branch.
            if (view.getTag() == OrderBannerFragment.Type.RECENT_ORDER) {
                RecentlyCompletedOrder order = this_3.recentOrder;
                // With no recent order stored, the click does nothing.
                if (order != null) {
                    // The navigator is looked up for the content container and cast to
                    // FragmentNavigator; the flow carries the order URL and fulfillment type.
                    Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(this_3,
                            android.R.id.content);
                    ((FragmentNavigator) navigator).startFlow(
                            new OrderFlow.UrlFlow(order.getOrderUrl(), order.getFulfillmentType()), null);
                }
            } else {
                // The selection is cleared and the banner hidden before a ProcessingOrderFlow with
                // a null first argument and source SCAN_TO_PAY is started.
                this_3.selectedOrder = null;
                this_3.getBannerView().setVisibility(View.GONE);

                Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(this_3,
                        android.R.id.content);
                ((FragmentNavigator) navigator).startFlow(
                        new ProcessingOrderFlow(null, ProcessingOrderFlow.Source.SCAN_TO_PAY), null);
            }
            break;
        case 6:
            ModularLoyaltyProgressFragment this_4 = (ModularLoyaltyProgressFragment) target;
            kotlin.reflect.KProperty<Object>[] properties_ = ModularLoyaltyProgressFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(this_4, "this$0");

            // The intent's target comes from a string resource resolved by IntentFactory.
            Intent intent = IntentFactory.newIntent(this_4.requireContext(), R.string.levelup_activity_webview);

            URL url;
            try {
                // A null web URL leaves url null. A malformed one is rethrown unchecked through
                // sneakyThrow and escapes onClick before any activity starts.
                url = this_4.getWebUrl() != null ? new URL(this_4.getWebUrl()) : null;
            } catch (MalformedURLException e) {
                throw sneakyThrow(e);
            }

            String webUrl = this_4.getWebUrl();

            // Extras are added only for a non-null URL: the full URL, its host and the rewards
            // title. The activity is started either way.
            if (webUrl != null) {
                String host = url.getHost();
                String title = this_4.getString(R.string.levelup_title_rewards);

                intent.putExtra(WebViewActivity.EXTRA_URL, webUrl);
                intent.putExtra(WebViewActivity.EXTRA_HOST, host);
                intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
            }

            this_4.startActivity(intent);
            break;
        case 7:
            OrderingStepListener this_5 = (OrderingStepListener) target;
            Intrinsics.checkNotNullParameter(this_5, "$this_apply");

            this_5.onDismissed();
            break;
        case 8:
            HomeGroupViewHolder this_6 = (HomeGroupViewHolder) target;
            Intrinsics.checkNotNullParameter(this_6, "this$0");

            this_6.navigationRouter.f(NavigationAction.Expired.INSTANCE);
            break;
        case 9:
            MissingPermissionViewHolder this_7 = (MissingPermissionViewHolder) target;
            int _3 = MissingPermissionViewHolder.ITEM_TYPE;
            Intrinsics.checkNotNullParameter(this_7, "this$0");

            this_7.navigationRouter.f(Effect.Refresh.INSTANCE);
            break;
        case 10:
            MapScreen this_8 = (MapScreen) target;
            Intrinsics.checkNotNullParameter(this_8, "this$0");

            // The started event is sent before the sheet expands.
            this_8.onEvent(MapEvent.Started.instance);
            this_8.expandSheet();
            break;
        case 11:
            MenuItemActivity this_9 = (MenuItemActivity) target;
            MenuItemActivity.Companion _4 = MenuItemActivity.companion;
            Intrinsics.checkNotNullParameter(this_9, "this$0");

            // A fresh Closed event is built on every click.
            this_9.sendEvent(new ItemDetailEvent.Closed());
            break;
        case 12:
            FulfillmentPickerDialogFragment this_10 = (FulfillmentPickerDialogFragment) target;
            FulfillmentPickerDialogFragment.Companion _5 = FulfillmentPickerDialogFragment.companion;
            Intrinsics.checkNotNullParameter(this_10, "this$0");

            // This listener selects DELIVERY regardless of the current choice.
            this_10.selectFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY);
            break;
        case 13:
            MenuSearchActivity this_11 = (MenuSearchActivity) target;
            String _6 = MenuSearchActivity.stateQueryKey;
            Intrinsics.checkNotNullParameter(this_11, "this$0");

            // Same uninitialized check as kind 4: a null searchItem throws instead of expanding.
            MenuItem searchItem = this_11.searchItem;
            if (searchItem != null)
                searchItem.expandActionView();
            else {
                Intrinsics.throwUninitializedPropertyAccessException("searchItem");
                throw null;
            }
            break;
        case 14:
            PhoneCodeViewHolder this_12 = (PhoneCodeViewHolder) target;
            Intrinsics.checkNotNullParameter(this_12, "this$0");

            this_12.dispatch(VerifyPhoneEvent.ResendCode.INSTANCE);
            break;
        // Reached for every kind outside 0 to 14; sends BackClicked through the activity's view
        // model.
        default:
            ReviewOrderActivity data = (ReviewOrderActivity) target;
            ReviewOrderActivity.Companion companion_ = ReviewOrderActivity.companion;
            Intrinsics.checkNotNullParameter(data, "this$0");

            data.getViewModel().dispatch(ViewEvent.BackClicked.INSTANCE);
            break;
        }
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
