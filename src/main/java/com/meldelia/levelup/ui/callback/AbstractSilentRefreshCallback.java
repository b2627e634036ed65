package com.meldelia.levelup.ui.callback;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.net.ApiResponse;

/**
 * A request callback that ignores errors, suitable for silently refreshing content.
 *
 * @param <T> a {@link Parcelable} type that the response should parse to.
 */
public abstract class AbstractSilentRefreshCallback<T extends Parcelable>
        extends AbstractErrorHandlingCallback<T> {

    /**
     * Constructor, to be called by subclasses.
     */
    public AbstractSilentRefreshCallback() {
    }

    /**
     * Parcelable constructor.
     *
     * @param in the parcel
     */
    public AbstractSilentRefreshCallback(@NonNull final Parcel in) {
        super(in);
    }

    /**
     * Nothing is shown and no state changes, so a failed silent refresh leaves existing content as
     * it was.
     */
    @Override
    public final void onError(
            @NonNull final FragmentActivity activity,
            @NonNull final ApiResponse result,
            final boolean dialogFragmentPresent) {
        // Errors are ignored.
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        // These callbacks only toggle the activity's indeterminate progress indicator. They are
        // final, so subclasses cannot reintroduce error handling or dialogs.
        activity.setProgressBarIndeterminate(true);
        activity.setProgressBarIndeterminateVisibility(true);
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        activity.setProgressBarIndeterminateVisibility(false);
    }
}
