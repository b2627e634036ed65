package com.meldelia.levelup.ui.callback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;
import com.meldelia.levelup.ui.fragment.dialog.UpdateRequiredDialogFragment;

import app.integrations.Analytics;
import views.ViewUtils;

/**
 * Callback intended to automatically handle errors in the most common way.
 * <p/>
 * This is meant to be extended to provide callback methods with the specific logic that is unique
 * to that request type.
 */
public abstract class AbstractErrorHandlingCallback<T extends Parcelable> extends
        AbstractLevelUpResponseParsingCallback<T> {

    /**
     * Restore the callback from a parcel.
     */
    public AbstractErrorHandlingCallback(final Parcel parcel) {
        super(parcel);
    }

    /**
     * Create a new error handling callback.
     */
    public AbstractErrorHandlingCallback() {
        super();
    }

    /**
     * Create and return the dialog to show for an error.
     *
     * @param fragment the current fragment.
     * @param response the API error response.
     * @return the dialog to be displayed.
     */
    @NonNull
    public BasicDialogFragment createErrorDialog(@NonNull final FragmentActivity fragment,
                                                 final ApiResponse response) {

        // Title and message are logged as "title: message" before the dialog is built.
        final CharSequence errorTitle = ViewUtils.errorTitle(fragment, response);
        final CharSequence errorMessage = ViewUtils.errorMessage(fragment, response);

        Analytics.logEvent(fragment.getClass().getName(),
                fragment.getString(R.string.levelup_analytics_category_error_dialog_shown),
                errorTitle + ": " + errorMessage, 8);

        return BasicDialogFragment.newInstance(errorTitle, errorMessage, false);
    }

    /**
     * Called when the user should be logged out.
     *
     * @param fragment the current fragment.
     */
    @Override
    public final void onLoginRequired(@NonNull final FragmentActivity fragment) {
        Analytics.logEvent(fragment.getClass().getName(),
                fragment.getString(R.string.levelup_analytics_category_error_logout_redirect), null, 12);

        // The user is sent to login with the login-required message.
        BundleKeys.showLoginRequired(fragment, R.string.levelup_error_dialog_msg_login_required);


    }

    /**
     * Called when an upgrade of the app is required.
     *
     * @param fragment the current fragment.
     */
    @Override
    public final void onUpgradeRequired(final FragmentActivity fragment) {

        Analytics.logEvent(fragment.getClass().getName(),
                fragment.getString(R.string.levelup_analytics_category_error_upgrade_dialog_shown), null, 12);

        final FragmentManager fm= fragment.getSupportFragmentManager();

        // The tag check stops a second update dialog from being added while one is already
        // present.
        if (fm.findFragmentByTag(UpdateRequiredDialogFragment.class.getName()) == null) {
            Bundle arguments = new Bundle();
            arguments.putString(UpdateRequiredDialogFragment.titleKey,
                    fragment.getString(R.string.levelup_error_dialog_title_upgrade));
            arguments.putString(UpdateRequiredDialogFragment.messageKey,
                    fragment.getString(R.string.levelup_error_dialog_msg_update_format,
                            fragment.getString(R.string.app_name)));
            UpdateRequiredDialogFragment dialog = new UpdateRequiredDialogFragment();
            dialog.setArguments(arguments);
            dialog.show(fm, UpdateRequiredDialogFragment.class.getName());
        }

    }

    /**
     * Creates and shows an error dialog for the response, unless one is already showing or
     * none should be shown.
     *
     * @param fragment the current fragment.
     * @param response the response with error type.
     * @param isParsingError true for a parsing error, false otherwise.
     */
    @Override
    public void onError(final FragmentActivity fragment,
                        final ApiResponse response,
                        final boolean isParsingError) {
        // At most one BasicDialogFragment is shown at a time. Later errors are dropped while one
        // is present, or when shouldShowErrorDialog() returns false.
        final FragmentManager fm = fragment.getSupportFragmentManager();
        // Check if we're adding a new error fragment
        if (fm.findFragmentByTag(BasicDialogFragment.class.getName()) == null &&
                shouldShowErrorDialog(response)) {
            // add the error message fragment
            createErrorDialog(fragment, response)
                    .show(fm, BasicDialogFragment.class.getName());
        }
    }

    /**
     * Does nothing by default; handleFailure() calls it after every failure branch.
     */
    @Override
    public void onRequestFinished(@NonNull final FragmentActivity fragment, @NonNull final ApiResponse response) {}

    /**
     * Evaluates the specified response to determine if an error dialog should be
     * displayed. This is intended as a way for descendent fragments to bypass
     * displaying/handling errors so that they can be handled by an alternate
     * UI element.
     *
     * @param response the response to evaluate.
     * @return true if an error dialog should be displayed; false if not.
     */
    public boolean shouldShowErrorDialog(final ApiResponse response) {
        // InterstitialRefreshCallback instances never show the dialog. Subclasses override this to
        // handle errors in their own UI.
        return (!getClass().getName().equals("com.meldelia.levelup.ui.activity.ReceiptActivity$InterstitialRefreshCallback"));
    }
}
