package com.meldelia.levelup.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * It is a {@link DialogFragment} that shows a progress bar during some operation.
 *
 * @see #newInstance(Integer)
 */
public final class ProgressDialogFragment extends DialogFragment {

    /**
     * Arguments key for whether or not the progress bar should be cancelable.
     */
    public static final String cancelableKey = BundleKeys.key(ProgressDialogFragment.class,
            "cancelable");

    /**
     * Arguments key for the dialog text.
     */
    public static final String textResourceIdKey = BundleKeys.key(ProgressDialogFragment.class,
            "mDialogTextResourceId");

    /**
     * Dismisses the progress dialog shown by the given {@link FragmentManager}, if any.
     *
     * @param fragmentManager the manager the dialog was shown with.
     */
    public static void dismissProgress(final FragmentManager fragmentManager) {
        // The lookup uses the class name as the tag. Anything else stored under that tag fails
        // this cast with ClassCastException.
        final DialogFragment dialogFragmentByFragmentTag = (ProgressDialogFragment)
                fragmentManager.findFragmentByTag(ProgressDialogFragment.class.getName());

        if (null != dialogFragmentByFragmentTag) {
            dialogFragmentByFragmentTag.dismiss();
        }
    }

    /**
     * Returns a new instance of {@link ProgressDialogFragment} with a text resource.
     *
     * @param textResourceId the ID of the text to display.
     * @return a new instance of {@link ProgressDialogFragment} with a text resource, if provided.
     */
    @NonNull
    public static ProgressDialogFragment newInstance(@Nullable final Integer textResourceId) {
        final Bundle args = new Bundle();

        // With no id given, the key stays absent and the default text resource applies.
        if (textResourceId != null) {
            args.putInt(textResourceIdKey, textResourceId);
        }

        // Instances from newInstance are never cancelable; the default of true applies only when
        // the key or the arguments are missing.
        args.putBoolean(cancelableKey, false);

        final ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);

        // Used as-is when the fragment was created without arguments.
        boolean isCancelable = true;

        final Bundle args = getArguments();
        if (args != null) {
            getArguments().getInt(textResourceIdKey,
                    R.string.levelup_progress_dialog_default_text);
            isCancelable = getArguments().getBoolean(cancelableKey, true);
        }

        setCancelable(isCancelable);
    }

    /**
     * Inflates the layout and returns it as the {@link View} for the {@link DialogFragment}.
     *
     * {@inheritDoc}
     * @param inflater {@inheritDoc}
     * @param container {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // attaching it here too would give the view two parents.
        return inflater.inflate(R.layout.levelup_fragment_progress_dialog,
                container, false);
    }
}
