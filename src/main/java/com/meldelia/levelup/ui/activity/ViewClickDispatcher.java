/*
 * Handles clicks for eleven targets, chosen by the kind fixed at construction. Kinds 0 through 9
 * each cast the stored target to one screen, view holder or view type. Any other kind treats the
 * target as a ResultHandler and sends it a close event. Several branches only forward one
 * navigation or screen event, while kinds 3, 5 and 7 first read state to decide what to send.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.velteto.VelteToAction;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.RewardInfo;
import com.meldelia.levelup.ui.fragment.navigation.SupportFaqNavigationFragment;
import com.meldelia.levelup.ui.fragment.rewards.ConfirmRewardFragment;
import com.meldelia.levelup.ui.fragment.rewards.SendGiftCardFormFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import common.GoalStatusUtils;
import events.ScreenEvent;
import app.flow.EmptyFlowFour;
import home.state.ContentFeedBinder;
import app.map3.MapEvent;
import app.map.MapScreen;
import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;
import app.navevent.NavigationEvent;
import app.navigation.navigator.FragmentNavigator;
import ui.ixletra.OptionGroupViewHolder;
import qrcode.QrCodeView;
import app.navigation.events.ResultHandler;
import ui.NavigationViewModelsKt;
import app.ordering.KeyboardUtils;
import validators.Validators;
import wallet2.AutoReloadViewHolder;
import app.wallet2.AutoReloadDialogEvent;

/** One click listener shared by several screens; {@code kind} selects which target is handled. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MissedPointsActivity missedPointsActivity = (MissedPointsActivity) this.target;
                // The keyboard is hidden before the activity's alert dialog is shown, so it does
                // not stay open behind it.
                KeyboardUtils.hideKeyboard(view);
                Dialog dialog = missedPointsActivity.alertDialog;
                dialog.show();
                return;
            case 1:
                SupportFaqNavigationFragment supportFaqNavigationFragment = (SupportFaqNavigationFragment) this.target;
                ((FragmentNavigator) NavigationViewModelsKt.lazyFragmentViewModel(supportFaqNavigationFragment, R.id.levelup_activity_content)).startFlow(EmptyFlowFour.instance, null);
                return;
            case 2:
                ConfirmRewardFragment confirmRewardFragment = (ConfirmRewardFragment) this.target;
                // Finishes the whole host activity, not just the confirmation fragment.
                confirmRewardFragment.requireActivity().finish();
                return;
            case 3:
                SendGiftCardFormFragment sendGiftCardFormFragment = (SendGiftCardFormFragment) this.target;
                // Nothing is sent unless the email field passes validation; the message and name
                // fields are read without checks.
                if (Validators.isValid(sendGiftCardFormFragment.getEmailEdit())) {
                    String email = sendGiftCardFormFragment.getEmailEdit().getText().toString();
                    EditText messageEdit = sendGiftCardFormFragment.getBinding().levelupSendGiftCardFormMessage;
                    String message = messageEdit.getText().toString();
                    EditText nameEdit = sendGiftCardFormFragment.getBinding().levelupSendGiftCardFormName;
                    String name = nameEdit.getText().toString();
                    // Default-argument constructor: mask 8 leaves the fourth parameter at its default.
                    sendGiftCardFormFragment.onRewardInfoReady(new RewardInfo(email, message, name, null, RewardInfo.Type.GIFTCARD, 8, null));
                }
                return;
            case 4:
                ContentFeedBinder contentFeedBinder = (ContentFeedBinder) this.target;
                // Closes the content feed through the binder's navigation router.
                contentFeedBinder.navigationRouter.handle(VelteToAction.CloseFeed.INSTANCE);
                return;
            case 5:
                MapActivity mapActivity = (MapActivity) this.target;
                // A refresh needs both coarse and fine location permissions; if either is missing,
                // the activity asks for permission instead.
                if (GoalStatusUtils.hasPermission(mapActivity, "android.permission.ACCESS_COARSE_LOCATION")
                        && GoalStatusUtils.hasPermission(mapActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                    mapActivity.sendEvent(MapEvent.RefreshRequested.INSTANCE);
                } else {
                    mapActivity.requestLocationPermission();
                }
                return;
            case 6:
                MapScreen mapScreen = (MapScreen) this.target;
                // Hides the title view with View.GONE, which also frees its layout space.
                mapScreen.titleView.setVisibility(View.GONE);
                return;
            case 7:
                OptionGroupViewHolder optionGroupViewHolder = (OptionGroupViewHolder) this.target;
                MenuListItem.GroupHeaderItem groupHeaderItem = optionGroupViewHolder.groupHeader;
                // Sends the header's id with the opposite of its current expanded flag, so an
                // expanded group yields false and a collapsed one yields true.
                optionGroupViewHolder.dispatch(new ItemDetailEvent.GroupHeaderClicked(groupHeaderItem.id, !groupHeaderItem.expanded));
                return;
            case 8:
                QrCodeView qrCodeView = (QrCodeView) this.target;
                // Back navigation goes through the QR view's router rather than through an
                // activity directly.
                qrCodeView.navigationRouter.handle(NavigationEvent.NavigateBack.INSTANCE);
                return;
            case 9:
                AutoReloadViewHolder autoReloadViewHolder = (AutoReloadViewHolder) this.target;
                // Sends AutoReloadDone through the view holder's navigation router.
                autoReloadViewHolder.navigationRouter.handle(AutoReloadDialogEvent.AutoReloadDone.instance);
                return;
            default:
                ResultHandler resultHandler = (ResultHandler) this.target;
                // Every kind not matched above, including negative values, reaches this branch.
                resultHandler.handle(ScreenEvent.CloseEvent.INSTANCE);
                return;
        }
    }

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
