package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_levelup_support.xml</code>.
 */
public final class LevelupActivityLevelupSupportBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout. Inflate requires six children, and this binding keeps five
     * of them.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Binding for the view {@code R.id.levelup_category_spinner} in {@code levelup_activity_levelup_support.xml} */
    @NonNull
    public final Spinner categorySpinner;

    /** Binding for the view {@code R.id.levelup_faq_header_text} in {@code levelup_activity_levelup_support.xml} */
    @NonNull
    public final TextView headerText;

    /** Binding for the view {@code R.id.levelup_faq_header_title} in {@code levelup_activity_levelup_support.xml} */
    @NonNull
    public final TextView headerTitle;

    /** Binding for the view {@code R.id.levelup_faq_support_feedback_text} in {@code levelup_activity_levelup_support.xml} */
    @NonNull
    public final EditText feedbackText;

    /** Binding for the view {@code R.id.levelup_faq_support_submit_button} in {@code levelup_activity_levelup_support.xml} */
    @NonNull
    public final Button submitButton;

    /**
     * headerText and headerTitle are both TextView, so swapping them still compiles silently. Keep
     * this order.
     */
    public LevelupActivityLevelupSupportBinding(@NonNull final LinearLayout linearLayout,
            @NonNull final Spinner categorySpinner, @NonNull final TextView headerText,
            @NonNull final TextView headerTitle, @NonNull final EditText feedbackText,
            @NonNull final Button submitButton) {
        rootView = linearLayout;
        this.categorySpinner = categorySpinner;
        this.headerText = headerText;
        this.headerTitle = headerTitle;
        this.feedbackText = feedbackText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityLevelupSupportBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_levelup_support
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityLevelupSupportBinding} instance.
     */
    @NonNull
    public static LevelupActivityLevelupSupportBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityLevelupSupportBinding} instance.
     * @see LevelupActivityLevelupSupportBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityLevelupSupportBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Inflated without attaching, so the returned view is always the layout root.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_levelup_support,
                parent,
                false);

        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(rootView);
        }

        // Receives the id of the first view that is missing, and feeds the single throw at the
        // end.
        final int error;

        // Checks run in the order spinner, header text, header title, confirmation dialog,
        // feedback text, submit button. Each check runs only if all earlier ones passed.
        final Spinner levelupCategorySpinner =
                (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_category_spinner);

        if (null == levelupCategorySpinner) {
            error = R.id.levelup_category_spinner;
        } else {
            final TextView levelupFaqHeaderText =
                    (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_header_text);

            if (null == levelupFaqHeaderText) {
                error = R.id.levelup_faq_header_text;
            } else {
                final TextView levelupFaqHeaderTitle =
                        (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_header_title);

                if (null == levelupFaqHeaderTitle) {
                    error = R.id.levelup_faq_header_title;
                } else {
                    // The confirmation dialog must exist and be a FrameLayout for inflate to
                    // succeed, even though it is not passed to the constructor.
                    final FrameLayout levelupFaqSupportConfirmationDialog =
                            (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_support_confirmation_dialog);

                    if (null == levelupFaqSupportConfirmationDialog) {
                        error = R.id.levelup_faq_support_confirmation_dialog;
                    } else {
                        final EditText levelupFaqSupportFeedbackText =
                                (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_support_feedback_text);

                        if (null == levelupFaqSupportFeedbackText) {
                            error = R.id.levelup_faq_support_feedback_text;
                        } else {
                            final Button levelupFaqSupportSubmitButton =
                                    (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_support_submit_button);

                            // If every other view is found but this one is missing, the message
                            // names levelup_faq_support_submit_button.
                            if (null == levelupFaqSupportSubmitButton) {
                                error = R.id.levelup_faq_support_submit_button;
                            } else {
                                // headerText must come before headerTitle to match the
                                // constructor's parameter order.
                                return new LevelupActivityLevelupSupportBinding((LinearLayout)rootView,
                                        levelupCategorySpinner, levelupFaqHeaderText, levelupFaqHeaderTitle,
                                        levelupFaqSupportFeedbackText, levelupFaqSupportSubmitButton);
                            }
                        }
                    }
                }
            }
        }

        // The message carries the resource name of the single id recorded above.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(error)));
    }
}
