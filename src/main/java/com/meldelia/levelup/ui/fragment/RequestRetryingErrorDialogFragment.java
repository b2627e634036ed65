/*
 * Reads the failed request, its response callback and a retryable flag back out of the dialog's
 * arguments when a button is pressed. Whoever shows the dialog must fill those arguments under the
 * ARG_ keys below.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.fragment.dialog.AbstractRetryingBasicDialogFragment;

import menu.BundleKeys;

import app.refresh.ResponseHandler;

/**
 * The error dialog of AbstractRetryingRefreshCallback: Retry runs the failed request again with the
 * same callback (when it is retryable); Abort only closes the dialog.
 */
public final class RequestRetryingErrorDialogFragment extends AbstractRetryingBasicDialogFragment {

    /**
     * Keys are scoped to this class through BundleKeys.key, so the code that builds the dialog's
     * arguments must use these constants and not plain strings.
     */
    public static final String ARG_CALLBACK = BundleKeys.key(RequestRetryingErrorDialogFragment.class, "callback");

    public static final String ARG_REQUEST = BundleKeys.key(RequestRetryingErrorDialogFragment.class, "request");

    public static final String ARG_TAG = BundleKeys.key(RequestRetryingErrorDialogFragment.class, "tag");

    public static final String ARG_RETRYABLE = BundleKeys.key(RequestRetryingErrorDialogFragment.class, "retryable");

    @NonNull
    @Override
    public DialogInterface.OnClickListener getRetryListener() {
        return (dialog, which) -> {
            final Bundle args = requireArguments();
            final AbstractRequest request = args.getParcelable(ARG_REQUEST);
            final ResponseHandler<?> callback = args.getParcelable(ARG_CALLBACK);
            // Nothing is restarted unless all three hold; a missing ARG_RETRYABLE reads as false,
            // so Retry then only closes the dialog.
            if (args.getBoolean(ARG_RETRYABLE) && request != null && callback != null) {
                // The worker goes into the same fragment manager that holds this dialog, and the
                // restarted request reports to the same callback as the first attempt.
                LevelUpWorkerFragment.startWorkerAllowingStateLoss(getParentFragmentManager(), request, callback);
            }
        };
    }

    @NonNull
    @Override
    public DialogInterface.OnClickListener getAbortListener() {
        return (dialog, which) -> { };
    }
}
