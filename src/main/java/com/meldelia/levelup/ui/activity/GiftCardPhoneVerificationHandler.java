/*
 * Holds one gift card order activity and, for each phone verification result, either starts the
 * verify-phone flow and finishes the activity, starts the constants loader under the activity's
 * loader id, or shows a retry dialog. Results that are neither a success nor an error are ignored.
 */
package com.meldelia.levelup.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.checkout2.PhoneVerificationLoader;
import app.flow.VerifyPhoneFlow;
import app.navigation.navigator.ActivityNavigator;
import flowsource.FlowSource;
import io.reactivex.functions.Consumer;
import ui.Navigators;

/**
 * The gift card screen's phone verification status: a user who must verify the phone goes to the
 * phone verification flow; otherwise the app constants are loaded, which adds the order form. An
 * error offers a retry.
 */
public final class GiftCardPhoneVerificationHandler implements Consumer<PhoneVerificationLoader.Result> {

    private final GiftCardOrderActivity activity;

    public GiftCardPhoneVerificationHandler(final GiftCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final PhoneVerificationLoader.Result result) {
        if (result instanceof PhoneVerificationLoader.Result.Success) {
            if (((PhoneVerificationLoader.Result.Success) result).showPhoneVerification) {
                VerifyPhoneFlow flow = new VerifyPhoneFlow(FlowSource.GiftCard.INSTANCE,
                        Integer.valueOf(R.string.levelup_phone_verification_explanation_gift_card),
                        false, false, true);
                ((ActivityNavigator) Navigators.from(activity)).startFlow(flow, null);
                // The activity is finished right after the flow starts, so it is not left open
                // behind the flow.
                activity.finish();
            } else {
                // initLoader reuses an existing loader under this id instead of restarting it, so
                // a repeated success does not load the constants again.
                androidx.loader.app.LoaderManager.getInstance(activity).initLoader(GiftCardOrderActivity.LOADER_ID, null,
                        new GiftCardConstantsCallback(activity, activity));
            }
        } else if (result instanceof PhoneVerificationLoader.Result.Error) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            String dialogTag = GiftCardOrderActivity.PhoneVerificationRetryDialog.class.getName();
            // The dialog is looked up by its class-name tag, so an error that arrives while the
            // retry dialog is showing adds no second dialog.
            if (supportFragmentManager.findFragmentByTag(dialogTag) == null) {
                String title = activity.getString(R.string.levelup_error_dialog_title_default);
                String message = activity.getString(R.string.levelup_error_dialog_msg_generic);
                GiftCardOrderActivity.PhoneVerificationRetryDialog dialog =
                        new GiftCardOrderActivity.PhoneVerificationRetryDialog();
                dialog.putArguments(new android.os.Bundle(), title, message);
                dialog.show(supportFragmentManager, dialogTag);
            }
        }
    }
}
