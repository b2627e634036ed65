/*
 * Routes one View click to one of sixteen handlers, chosen by the integer kind fixed at
 * construction and applied to the object held in target. Each case casts target to the type that
 * case expects, so a dispatcher built with a mismatched target fails with a ClassCastException on
 * the first click, not at construction. Cases 0 to 14 each pair a kind with one screen or view
 * holder type. Any other kind, including negative values, falls to the default branch, which
 * expects a ResultHandler. Most branches only forward a fixed event or call into the target, while
 * case 2 builds and submits a support ticket.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import kotlin.reflect.KProperty;

import com.appboy.ui.inappmessage.views.AppboyInAppMessageModalView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Ticket;
import com.meldelia.levelup.core.model.factory.json.TicketJsonFactory;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.ui.activity.AssimilationSuccessActivity;
import com.meldelia.levelup.ui.activity.LevelUpSupportActivity;
import com.meldelia.levelup.ui.activity.SelectPaymentPreferenceAutoReloadActivity;
import com.meldelia.levelup.ui.databinding.LevelupActivityLevelupSupportBinding;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.PaymentMethodDetailFragment;
import com.meldelia.levelup.ui.fragment.navigation.NavigationListPaymentMethodFragment;
import com.meldelia.levelup.ui.fragment.registration.AbstractRegistrationFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.selberen.view.FulfillmentPickerDialogFragment;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.menu.item.ItemDetailEvent;
import checkout.locations.MapEvent;
import app.map.MapRenderer;
import app.map.MapScreen;
import gmaps.MapHandle;
import app.orderprocessing2.OrderProcessingViewHolder;
import app.revieworder.ViewEvent;
import ui.ixletra.MenuItemCounterViewHolder;
import app.levelup.adapter.RewardsStoreAdapter;
import app.navigation.events.ResultHandler;
import routes.RouterEvent;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.ordering.KeyboardUtils;
import validators.Validators;
import app.flow.EmptyFlowFour;
import checkout2.PollEvent;

import kotlin.jvm.internal.Intrinsics;

import ui.Navigators;

import views.ViewUtils;

import intents.IntentFactory;

/**
 * Click listener shared by several screens; {@link #kind} selects which handler runs for {@link #target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Receiver of the click; its runtime type must match what the case for kind casts it to.
     */
    public final Object target;

    /**
     * Selects the branch in onClick: 0 to 14 pick a named case, and every other value runs the
     * default ResultHandler branch.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a null or mismatched target surfaces only when onClick
     * runs.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppboyInAppMessageModalView appboyInAppMessageModalView = (AppboyInAppMessageModalView) this.target;
                // The static handler receives the clicked view as well as the modal view it
                // belongs to.
                AppboyInAppMessageModalView.handleClick(appboyInAppMessageModalView, view);
                break;
            case 1:
                AssimilationSuccessActivity.AssimilationSuccessFragment assimilationSuccessFragment = (AssimilationSuccessActivity.AssimilationSuccessFragment) this.target;
                KProperty<Object>[] delegatedProperties = AssimilationSuccessActivity.AssimilationSuccessFragment.delegatedProperties;
                // Throws if target is null, before any navigation starts.
                Intrinsics.checkNotNullParameter(assimilationSuccessFragment, "this$0");

                // Resolves the navigator for the levelup_activity_content container of this
                // fragment; the cast below requires it to be a FragmentNavigator.
                Navigator navigator = Navigators.forContainer(assimilationSuccessFragment, R.id.levelup_activity_content);
                EmptyFlowFour flow = EmptyFlowFour.instance;
                FragmentNavigator fragmentNavigator = (FragmentNavigator) navigator;
                // The empty flow is started before the request is finished, each call with a null
                // argument.
                fragmentNavigator.startFlow(flow, null);
                fragmentNavigator.finishRequest(null);

                break;
            case 2:
                LevelUpSupportActivity levelUpSupportActivity = (LevelUpSupportActivity) this.target;
                LevelUpSupportActivity.Companion companion = LevelUpSupportActivity.companion;
                Intrinsics.checkNotNullParameter(levelUpSupportActivity, "this$0");
                // Hides the soft keyboard from whichever view holds focus; with no focused view
                // this step is skipped.
                View currentFocus = levelUpSupportActivity.getCurrentFocus();
                if (currentFocus != null) {
                    KeyboardUtils.hideKeyboard(currentFocus);
                }
                LevelupActivityLevelupSupportBinding levelupActivityLevelupSupportBinding = levelUpSupportActivity.binding;
                // A null binding means the lateinit property was never set, so the else branch
                // throws UninitializedPropertyAccessException.
                if (levelupActivityLevelupSupportBinding != null) {
                    EditText editText = levelupActivityLevelupSupportBinding.levelupFaqSupportFeedbackText;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.levelupFaqSupportFeedbackText");
                    // b tracks whether the form may be submitted, starting from whether the
                    // feedback text is non-blank.
                    boolean b = Validators.isNotBlank(editText);
                    // Visibility 0 is View.VISIBLE, so the category check applies only while the
                    // spinner is shown, and index 0 counts as no category chosen. Example: text
                    // "hello", spinner visible, index 0 puts an error on the category text and
                    // sends nothing; the same input with the spinner hidden sends the ticket with
                    // the key at index 0.
                    if (b && levelUpSupportActivity.getCategorySpinner().getVisibility() == 0 && levelUpSupportActivity.selectedCategoryIndex == 0) {
                        View categoryView = ViewUtils.getRequiredView(levelUpSupportActivity.getCategorySpinner(), R.id.category_text);
                        Intrinsics.checkNotNullExpressionValue(categoryView, "getRequiredView<TextView\u2026nner, R.id.category_text)");
                        TextView textView = (TextView) categoryView;
                        String string = levelUpSupportActivity.getString(R.string.levelup_global_error_field_cannot_be_blank);
                        textView.setError(string);
                        textView.requestFocus();
                        b = false;
                    }
                    // Reaching here needs non-blank feedback and, when the spinner is visible, a
                    // category index other than 0.
                    if (b) {
                        AccountAccessTokenSource accountAccessTokenSource = new AccountAccessTokenSource();
                        Context applicationContext = levelUpSupportActivity.getApplicationContext();
                        StringBuilder sb = new StringBuilder();
                        LevelupActivityLevelupSupportBinding levelupActivityLevelupSupportBinding2 = levelUpSupportActivity.binding;
                        if (levelupActivityLevelupSupportBinding2 != null) {
                            EditText editText2 = levelupActivityLevelupSupportBinding2.levelupFaqSupportFeedbackText;
                            Intrinsics.checkNotNullExpressionValue(editText2, "binding.levelupFaqSupportFeedbackText");
                            sb.append(editText2.getText());
                            // The network operator read from the telephony service fills the
                            // MCC+MNC line of the device block.
                            TelephonyManager telephonyManager = (TelephonyManager) levelUpSupportActivity.getSystemService("phone");
                            // Builds one "\nLabel:value" line per Build field, ending with
                            // Version.Release and the network operator.
                            StringBuilder deviceInfo = new StringBuilder("\nBrand:");
                            deviceInfo.append(Build.BRAND);
                            deviceInfo.append("\nDevice:");
                            deviceInfo.append(Build.DEVICE);
                            deviceInfo.append("\nDisplay:");
                            deviceInfo.append(Build.DISPLAY);
                            deviceInfo.append("\nFingerprint:");
                            deviceInfo.append(Build.FINGERPRINT);
                            deviceInfo.append("\nHardware:");
                            deviceInfo.append(Build.HARDWARE);
                            deviceInfo.append("\nID:");
                            deviceInfo.append(Build.ID);
                            deviceInfo.append("\nManufacturer:");
                            deviceInfo.append(Build.MANUFACTURER);
                            deviceInfo.append("\nModel:");
                            deviceInfo.append(Build.MODEL);
                            deviceInfo.append("\nProduct:");
                            deviceInfo.append(Build.PRODUCT);
                            deviceInfo.append("\nTags:");
                            deviceInfo.append(Build.TAGS);
                            deviceInfo.append("\nType:");
                            deviceInfo.append(Build.TYPE);
                            deviceInfo.append("\nUser:");
                            deviceInfo.append(Build.USER);
                            deviceInfo.append("\nVersion.Release:");
                            deviceInfo.append(Build.VERSION.RELEASE);
                            deviceInfo.append("\nMobile Network (MCC+MNC):");
                            deviceInfo.append(telephonyManager.getNetworkOperator());
                            String deviceInfoText = deviceInfo.toString();
                            // Appends a footer after the feedback text: a blank line, a "---"
                            // rule, the API key from ApiKeyProvider, the SDK version line, an
                            // "Android Build Info" header, a closing "---", then the device lines.
                            // For feedback "hello" the body starts "hello\n\n---\n" followed by
                            // the key.
                            String str = String.format("\n\n---\n%s\nLevelUp UISDK Version:%s\nAndroid Build Info\n---%s", ApiKeyProvider.getApiKey(levelUpSupportActivity.getApplicationContext()), ViewUtils.getUisdkVersion(levelUpSupportActivity), deviceInfoText);
                            sb.append(str);
                            str = sb.toString();
                            String[] stringArray = levelUpSupportActivity.getResources().getStringArray(R.array.levelup_ticket_category_key_names);
                            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026icket_category_key_names)");
                            // The selected index maps straight into the category key array, so it
                            // must lie within the array's bounds.
                            String str2 = stringArray[levelUpSupportActivity.selectedCategoryIndex];
                            TicketJsonFactory ticketJsonFactory = new TicketJsonFactory();
                            Ticket ticket = new Ticket(str, str2);
                            // Builds a POST to the "tickets" path with "v14", the ticket
                            // serialised by TicketJsonFactory and authorised through the account
                            // access token source.
                            ApiRequest request = new ApiRequest(applicationContext, HttpMethod.POST, "v14", "tickets", null, ticketJsonFactory.toRequestSerializer(ticket), accountAccessTokenSource);
                            // Hands the request to startWorker on the support fragment manager
                            // together with a new SupportTicketSubmitCallback.
                            LevelUpWorkerFragment.startWorker(levelUpSupportActivity.getSupportFragmentManager(), request, new LevelUpSupportActivity.SupportTicketSubmitCallback());
                        } else {
                            // Reached only if the binding is null at this second read; it throws
                            // as a lateinit access would.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 3:
                SelectPaymentPreferenceAutoReloadActivity selectPaymentPreferenceAutoReloadActivity = (SelectPaymentPreferenceAutoReloadActivity) this.target;
                String companionSelect = SelectPaymentPreferenceAutoReloadActivity.companion;
                // Always selects option 0, whichever view was clicked.
                selectPaymentPreferenceAutoReloadActivity.selectOption(0);
                break;
            case 4:
                RewardsStoreAdapter.RewardViewHolder rewardViewHolder = (RewardsStoreAdapter.RewardViewHolder) this.target;
                int i = RewardsStoreAdapter.RewardViewHolder.REWARD_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(rewardViewHolder, "this$0");

                RewardsStoreAdapter.RewardsStoreListener rewardsStoreListener = rewardViewHolder.listener;
                // Passes the holder's current reward to the listener; an unset listener throws
                // instead of ignoring the click.
                if (rewardsStoreListener != null) {
                    rewardsStoreListener.onRewardClicked(rewardViewHolder.getReward());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                break;
            case 5:
                PaymentMethodDetailFragment paymentMethodDetailFragment = (PaymentMethodDetailFragment) this.target;
                int i2 = PaymentMethodDetailFragment.LOADER_ID;
                Context requireContext = paymentMethodDetailFragment.requireContext();
                // Builds the intent from the context and the levelup_activity_select_payment_type
                // string resource, then starts it from the fragment.
                Intent createIntent = IntentFactory.createIntent(requireContext, R.string.levelup_activity_select_payment_type);
                paymentMethodDetailFragment.startActivity(createIntent);
                break;
            case 6:
                NavigationListPaymentMethodFragment navigationListPaymentMethodFragment = (NavigationListPaymentMethodFragment) this.target;
                int i3 = NavigationListPaymentMethodFragment.LOADER_ID;
                Context requireContext2 = navigationListPaymentMethodFragment.requireContext();
                // Same pattern as case 5, but resolved through the
                // levelup_activity_payment_method_detail string resource.
                Intent createIntent2 = IntentFactory.createIntent(requireContext2, R.string.levelup_activity_payment_method_detail);
                navigationListPaymentMethodFragment.startActivity(createIntent2);
                break;
            case 7:
                AbstractRegistrationFragment abstractRegistrationFragment = (AbstractRegistrationFragment) this.target;
                int i4 = AbstractRegistrationFragment.placeholderId;
                // Submits only while the fragment is resumed, so a click arriving after it has
                // paused does nothing.
                if (abstractRegistrationFragment.isResumed()) {
                    abstractRegistrationFragment.submitRegistration();
                }

                break;
            case 8:
                OrderProcessingViewHolder orderProcessingViewHolder = (OrderProcessingViewHolder) this.target;
                Intrinsics.checkNotNullParameter(orderProcessingViewHolder, "this$0");
                // Sends the fixed StartPolling event to the view holder.
                orderProcessingViewHolder.dispatch(PollEvent.StartPolling.INSTANCE);
                break;
            case 9:
                MapActivity mapActivity = (MapActivity) this.target;
                MapActivity.Companion companion2 = MapActivity.companion;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                MenuItem menuItem = mapActivity.searchItem;
                // The break sits inside the if because the else branch always throws.
                if (menuItem != null) {
                    menuItem.expandActionView();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchItem");
                    throw null;
                }
            case 10:
                MapScreen mapScreen = (MapScreen) this.target;
                Intrinsics.checkNotNullParameter(mapScreen, "this$0");
                // Marks the screen as searching and expands the sheet before clearing rendered
                // content and hiding the search-area control.
                mapScreen.searching = true;
                mapScreen.expandSheet();
                MapRenderer mapRenderer = mapScreen.mapRenderer;
                if (mapRenderer != null) {
                    // A missing renderer is skipped, while a missing googleMap below throws.
                    mapRenderer.clear();
                }
                mapScreen.setSearchAreaVisible(false);
                MapHandle googleMap = mapScreen.googleMap;
                if (googleMap != null) {
                    CameraPosition position;
                    // Reads the camera position through the map delegate; a RemoteException is
                    // rethrown unchecked as RuntimeRemoteException.
                    try {
                        position = googleMap.delegate.getCameraPosition();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    LatLng latLng = position.target;
                    Intrinsics.checkNotNullExpressionValue(latLng, "googleMap.cameraPosition.target");
                    // The SearchThisArea event takes the camera target's latitude first, then its
                    // longitude, so the search uses where the map currently points.
                    mapScreen.navigationRouter(new MapEvent.SearchThisArea(latLng.latitude, latLng.longitude));

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
                break;
            case 11:
                MenuItemActivity itemActivity = (MenuItemActivity) this.target;
                MenuItemActivity.Companion companionMenuItemActivity = MenuItemActivity.companion;
                Intrinsics.checkNotNullParameter(itemActivity, "this$0");
                // Sends a new Reset event on each click.
                itemActivity.sendEvent(new ItemDetailEvent.Reset());
                break;
            case 12:
                MenuItemCounterViewHolder menuItemCounterViewHolder = (MenuItemCounterViewHolder) this.target;
                int i5 = MenuItemCounterViewHolder.MENU_ITEM_COUNTER_TYPE;
                Intrinsics.checkNotNullParameter(menuItemCounterViewHolder, "this$0");
                // Sends a quantity update of 1 on each click.
                menuItemCounterViewHolder.sendEvent(new ItemDetailEvent.ItemQuantityUpdated(1));
                break;
            case 13:
                FulfillmentPickerDialogFragment fulfillmentPickerDialogFragment = (FulfillmentPickerDialogFragment) this.target;
                FulfillmentPickerDialogFragment.Companion companion3 = FulfillmentPickerDialogFragment.companion;
                Intrinsics.checkNotNullParameter(fulfillmentPickerDialogFragment, "this$0");
                // This button always chooses PICKUP as the fulfilment type.
                fulfillmentPickerDialogFragment.selectFulfillment(OrderConveyance.FulfillmentType.PICKUP);

                break;
            case 14:
                ReviewOrderActivity reviewOrderActivity = (ReviewOrderActivity) this.target;
                ReviewOrderActivity.Companion companion4 = ReviewOrderActivity.companion;
                Intrinsics.checkNotNullParameter(reviewOrderActivity, "this$0");
                // Dispatches the OrderLoaded singleton event to the review screen.
                reviewOrderActivity.dispatchEvent(ViewEvent.OrderLoaded.INSTANCE);
                break;
            // Any kind outside 0 to 14 lands here, so the target must be a ResultHandler.
            default:
                ResultHandler resultHandler = (ResultHandler) this.target;
                Intrinsics.checkNotNullParameter(resultHandler, "$navigationRouter");
                // Reports the Done router event to the handler.
                resultHandler.handle(RouterEvent.Done.INSTANCE);
                break;
        }
    }
}
