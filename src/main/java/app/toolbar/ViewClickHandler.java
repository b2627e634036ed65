/*
 * One click listener class serving many screens. The int kind selects the action, and target is
 * the object that action works on, cast to whatever type that kind expects. Kinds 0 to 10 each
 * have a case; any other value falls to the default, which rebuilds a MenuListFragment's adapter.
 * Most cases either navigate (back press, flows, routes, activities) or show a dialog, while a few
 * write state, such as the QR tutorial flag. A target of the wrong type for its kind makes the
 * cast throw ClassCastException when the click happens.
 */
package app.toolbar;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import app.velteto.VelteToAction;
import app.choices.ChoiceUtils;
import app.config.FlowConfiguration;
import app.dialogs.DialogActionListener;
import app.flow.MapFlow;
import app.flow.PaymentInfoFlow;
import app.levelup.helpers.AppHelpers;
import app.map3.MapEvent;
import app.map4.DialogCloseListener;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.evdafen.DialogClickListener;
import validators.Validators;
import app.preferences.StoragePrefs;
import app.util.ContextExtensions;
import app.verifyphone2.PhoneNumberViewHolder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.ui.activity.MissedPointsActivity;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;
import com.meldelia.levelup.ui.fragment.PaymentTokenMessageFragment;
import com.meldelia.levelup.ui.fragment.ixletra.ProcessingOrderFragment;
import com.meldelia.levelup.ui.fragment.rewards.ConfirmRewardFragment;
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardReviewFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screens.menulist.MenuListFragment;

import home.state.ContentFeedBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.factory.NavigatorProvider;

import qrcode.QrCodeView;

import ui.NavigationViewModelsKt;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the case in onClick. It is fixed at construction, so an instance runs the same
     * branch on every click.
     */
    public final int kind;
    /**
     * The receiver for the chosen action. Its required type depends on kind: for example, a
     * Fragment for 0 and a TextView for 10.
     */
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment $this$setupNavigationIcon = (Fragment) this.target;
                Intrinsics.checkNotNullParameter($this$setupNavigationIcon, "$this_setupNavigationIcon");
                // Same effect as the navigation-icon click set up in ToolbarSetupKt: the host
                // activity handles a back press.
                $this$setupNavigationIcon.requireActivity().onBackPressed();
                return;
            case 1:
                MissedPointsActivity missedPointsActivity = (MissedPointsActivity) this.target;
                int i = MissedPointsActivity.locationRequestCode;
                Intrinsics.checkNotNullParameter(missedPointsActivity, "this$0");
                // The map flow starts only when the reason text passes Validators.isValid;
                // otherwise the click does nothing. MissedPointsActivity.locationRequestCode is
                // passed as the flow's request code.
                if (Validators.isValid(missedPointsActivity.getReasonEditText())) {
                    NavigatorProvider.createNavigator(missedPointsActivity).startFlow(new MapFlow(3), MissedPointsActivity.locationRequestCode);
                    return;
                }
                return;
            case 2:
                RegistrationFlowActivity registrationFlowActivity = (RegistrationFlowActivity) this.target;
                int i2 = RegistrationFlowActivity.SelectPaymentTypeFragmentImpl.requestCode;
                registrationFlowActivity.openPaymentTypeSelection();
                return;
            case 3:
                PaymentTokenMessageFragment paymentTokenMessageFragment = (PaymentTokenMessageFragment) this.target;
                // A null token, or a token with no action, makes the click a no-op.
                PaymentToken paymentToken = paymentTokenMessageFragment.token;
                if (paymentToken != null) {
                    String action = paymentToken.getAction();
                    if (action == null) {
                        return;
                    }
                    // Look up the token's action among the known actions; 0 when none matches.
                    int[] iArr = ChoiceUtils.values(1);
                    int length = iArr.length;
                    int i3 = 0;
                    int i4;
                    // Trace: if the action equals "add_payment_method" ignoring case, the loop
                    // stops at the first entry of iArr and i4 holds that entry. For any other
                    // action, or an empty array, it runs to the end and i4 is 0.
                    while (true) {
                        if (i3 >= length) {
                            i4 = 0;
                            break;
                        }
                        i4 = iArr[i3];
                        m_2.h(i4);
                        if ("add_payment_method".equalsIgnoreCase(action)) {
                            break;
                        }
                        i3++;
                    }
                    // Something happens only when the chosen value is 1. The configured
                    // payment-info flow name then decides the route: "payment_info" starts
                    // PaymentInfoFlow inside levelup_activity_content, and any other name starts
                    // an activity built from the select-payment-type string resource.
                    if (1 == i4) {
                        if (((FlowConfiguration) AppHelpers.resolveKoinDependency(FlowConfiguration.class, null, null)).getPaymentInfoFlow().equals("payment_info")) {
                            Navigator lazyFragmentViewModel = NavigationViewModelsKt.lazyFragmentViewModel(paymentTokenMessageFragment, R.id.levelup_activity_content);
                            ((FragmentNavigator) lazyFragmentViewModel).startFlow(new PaymentInfoFlow(false, true), null);
                            return;
                        }
                        paymentTokenMessageFragment.startActivity(ContextExtensions.createIntent(paymentTokenMessageFragment.requireContext(), R.string.levelup_activity_select_payment_type));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ProcessingOrderFragment this$0 = (ProcessingOrderFragment) this.target;
                String str = ProcessingOrderFragment.messageArrayIdKey;
                // The negative button has no listener, so it only closes the dialog. The positive
                // button hands the fragment to DialogClickListener with kind 0.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this$0.requireContext());
                builder.setTitle(R.string.levelup_order_ahead_processing_order_alert_title);
                builder.setMessage(R.string.levelup_order_ahead_processing_order_alert_message);
                builder.setNegativeButton(R.string.levelup_order_ahead_processing_order_alert_negative_button, null);
                builder.setPositiveButton(R.string.levelup_order_ahead_processing_order_alert_positive_button, new DialogClickListener(this$0, 0));
                builder.show();
                return;
            case 5:
                ConfirmRewardFragment confirmRewardFragment = (ConfirmRewardFragment) this.target;
                KProperty<Object>[] kPropertyArr = ConfirmRewardFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(confirmRewardFragment, "this$0");
                // Builds a plain-text ACTION_SEND intent with the reward's transfer URL as
                // EXTRA_TEXT and starts it directly, without a chooser.
                Intent type = new Intent().setAction("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", confirmRewardFragment.getReward().getTransferUrl()).setType("text/plain");
                Intrinsics.checkNotNullExpressionValue(type, "Intent().setAction(Inten…   .setType(\"text/plain\")");
                confirmRewardFragment.startActivity(type);
                return;
            case 6:
                SendGiftCardReviewFragment.onTransactionListenerClick((SendGiftCardReviewFragment) this.target);
                return;
            case 7:
                ContentFeedBinder this$02 = (ContentFeedBinder) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Back navigation goes through the binder's router as a VelteToAction.Back action,
                // not through an activity back press.
                this$02.navigationRouter.route(VelteToAction.Back.INSTANCE);
                return;
            case 8:
                MapActivity this$03 = (MapActivity) this.target;
                MapActivity.IntentBuilder intentBuilder = MapActivity.companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null googleMap ends in an uninitialized-property exception instead of sending
                // an event.
                GoogleMap googleMap = this$03.googleMap;
                if (googleMap != null) {
                    CameraPosition cameraPosition;
                    try {
                        // A RemoteException raised while reading the camera position is rethrown
                        // unchecked as RuntimeRemoteException.
                        cameraPosition = googleMap.a.S();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    LatLng latLng = cameraPosition.target;
                    Intrinsics.checkNotNullExpressionValue(latLng, "googleMap.cameraPosition.target");
                    // The camera centre becomes a Location with only latitude and longitude set;
                    // the GPS provider name is just a label on it. Example: a camera target of
                    // 40.7, -74.0 produces a SearchAreaClicked event at exactly those coordinates.
                    Location location = new Location(LocationManager.GPS_PROVIDER);
                    location.setLatitude(latLng.latitude);
                    location.setLongitude(latLng.longitude);
                    this$03.sendEvent(new MapEvent.SearchAreaClicked(location));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            case 9:
                PhoneNumberViewHolder this$04 = (PhoneNumberViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The dialog is built from the clicked view's context. Confirming hands the view
                // holder to DialogActionListener with kind 3; cancelling uses
                // DialogCloseListener.dismissInstance.
                new AlertDialog.Builder(view.getContext()).setMessage(R.string.levelup_phone_verification_login_with_other_email_dialog_title).setPositiveButton(R.string.levelup_phone_verification_login_with_other_email_dialog_confirmation_button, new DialogActionListener(this$04, 3)).setNegativeButton(R.string.levelup_phone_verification_login_with_other_email_dialog_cancel_button, DialogCloseListener.dismissInstance).show();
                return;
            case 10:
                TextView this_apply = (TextView) this.target;
                QrCodeView.Companion companion = QrCodeView.companion;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Storing false under showTutorialOverlayKey saves the dismissal before the
                // overlay text is hidden with GONE.
                StoragePrefs.setBoolean(this_apply.getContext(), QrCodeView.showTutorialOverlayKey, false);
                this_apply.setVisibility(View.GONE);
                return;
            default:
                MenuListFragment this$05 = (MenuListFragment) this.target;
                KProperty<Object>[] kPropertyArr2 = MenuListFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Reached for kind 11 and for any other value outside 0 to 10.
                this$05.setupAdapter();
                return;
        }
    }
}
