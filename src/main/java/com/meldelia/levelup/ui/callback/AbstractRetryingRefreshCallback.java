package com.meldelia.levelup.ui.callback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.RequestRetryingErrorDialogFragment;
import com.meldelia.levelup.ui.fragment.dialog.AbstractRetryingBasicDialogFragment;

import views.ViewUtils;

/**
 * A request callback that shows an error dialog offering to retry the request when it fails.
 *
 * @param <T> the parseable type returned by this handler.
 */
public abstract class AbstractRetryingRefreshCallback<T extends Parcelable>
        extends AbstractErrorHandlingCallback<T> {
    /**
     * Request.
     */
    @Nullable
    public final AbstractRequest request;

    /**
     * Tag.
     */
    @Nullable
    public final String tag;

    /**
     * Whether or not to retry.
     */
    public final boolean retryable;

    /**
     * Creates a new instance of {@link AbstractRetryingRefreshCallback}.
     *
     * @param request The request, handed to the error dialog for retrying.
     * @param tag The request tag.
     * @param retryable whether the request should be retryable by clients on failure or not.
     */
    public AbstractRetryingRefreshCallback(@Nullable final AbstractRequest request,
                                           @Nullable final String tag,
                                           final boolean retryable) {
        this.request = request;
        this.tag = tag;
        this.retryable = retryable;
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractRetryingRefreshCallback(@NonNull final Parcel in) {
        super(in);
        // The read order must match writeToParcel: request, then tag, then the retryable flag as
        // an int. AbstractRequest's class loader is used to resolve the concrete request class.
        request = in.readParcelable(AbstractRequest.class.getClassLoader());
        tag = in.readString();
        // Only 1 reads as true; any other value reads as false.
        retryable = in.readInt() == 1;
    }

    @Override
    public void onError(@NonNull final FragmentActivity activity,
                              @NonNull final ApiResponse result,
                              final boolean dialogFragmentPresent) {
        // Subclasses can override shouldShowErrorDialog to suppress the dialog for specific
        // errors.
        if (shouldShowErrorDialog(result)) {
            final FragmentManager fm = activity.getSupportFragmentManager();
            // Only one retry dialog exists at a time. Errors that arrive while it is showing are
            // dropped.
            if (fm.findFragmentByTag(RequestRetryingErrorDialogFragment.class.getName()) == null) {
                final String title = (String) ViewUtils.getErrorTitle(activity, result);
                final String message = (String) ViewUtils.getErrorMessage(activity, result);

                final AbstractRetryingBasicDialogFragment errorDialog =
                        new RequestRetryingErrorDialogFragment();
                final Bundle args = new Bundle();
                errorDialog.putArguments(args, title, message);
                // The callback parcels itself into the dialog arguments. Every subclass therefore
                // needs a CREATOR and a Parcel constructor that reads back exactly what
                // writeToParcel writes.
                args.putParcelable(RequestRetryingErrorDialogFragment.ARG_CALLBACK, this);
                args.putParcelable(RequestRetryingErrorDialogFragment.ARG_REQUEST, request);
                args.putString(RequestRetryingErrorDialogFragment.ARG_TAG, tag);
                args.putBoolean(RequestRetryingErrorDialogFragment.ARG_RETRYABLE, retryable);

                // Make a fragment transaction to show the dialog.
                final FragmentTransaction transaction = fm.beginTransaction();
                // The dialog is added under its class name tag, so the lookup above finds it on
                // the next error.
                transaction.add(
                        0,
                        errorDialog,
                        RequestRetryingErrorDialogFragment.class.getName());
                transaction.commit();
            }
        }
    }

    @Override
    public void onFinish(@NonNull final FragmentActivity activity) {
        activity.setProgressBarIndeterminate(true);
        activity.setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public void onStart(@NonNull final FragmentActivity activity) {
        activity.setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The field order here must match the Parcel constructor.
        dest.writeParcelable(request, flags);
        dest.writeString(tag);
        dest.writeInt(retryable ? 1 : 0);
    }
}
