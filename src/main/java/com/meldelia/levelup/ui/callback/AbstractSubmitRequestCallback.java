package com.meldelia.levelup.ui.callback;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.fragment.dialog.ProgressDialogFragment;

/**
 * A request callback suitable for submitting any user requests.
 *
 * @param <T> the type of {@link Parcelable} to parse the response into.
 */
public abstract class AbstractSubmitRequestCallback<T extends Parcelable>
        extends AbstractErrorHandlingCallback<T> {

    /**
     * Required empty constructor.
     */
    public AbstractSubmitRequestCallback() { }

    /**
     * Required parcelable constructor.
     *
     * @param in a parcel to read arguments from
     */
    public AbstractSubmitRequestCallback(@NonNull final Parcel in) {
        super(in);
    }

    @Override
    public final void onFinish(@NonNull final FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Checking by tag first keeps repeated calls from stacking several progress dialogs.
        if (fm.findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
            ProgressDialogFragment.newInstance(R.string.levelup_progress_dialog_default_text).show(
                    fm, ProgressDialogFragment.class.getName());
        }
    }

    @Override
    public final void onStart(@NonNull final FragmentActivity activity) {
        // This is safe to call when no progress dialog is present. These methods are final, so
        // every submit request gets the same progress behaviour.
        ProgressDialogFragment.dismissProgress(activity.getSupportFragmentManager());
    }
}
