package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_faq_missed_points.xml</code>.
 */
public final class LevelupActivityFaqMissedPointsBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout containing both the next button and the text field.
     */
    @NonNull
    public final LinearLayout rootView;

    /** Binding for the view {@code R.id.levelup_faq_missed_points_next_button} in {@code levelup_activity_faq_missed_points.xml} */
    @NonNull
    public final Button nextButton;

    /** Binding for the view {@code R.id.levelup_faq_missed_points_text} in {@code levelup_activity_faq_missed_points.xml} */
    @NonNull
    public final EditText missedPointsText;

    /**
     * No null checks run here. Only inflate verifies that the views exist.
     */
    public LevelupActivityFaqMissedPointsBinding(@NonNull final LinearLayout linearLayout,
            @NonNull final Button nextButton, @NonNull final EditText missedPointsText) {
        rootView = linearLayout;
        this.nextButton = nextButton;
        this.missedPointsText = missedPointsText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityFaqMissedPointsBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_faq_missed_points
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityFaqMissedPointsBinding} instance.
     */
    @NonNull
    public static LevelupActivityFaqMissedPointsBinding
    inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @throws NullPointerException when a required view is missing from the inflated layout.
     * @return new {@link LevelupActivityFaqMissedPointsBinding} instance.
     * @see LevelupActivityFaqMissedPointsBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityFaqMissedPointsBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Inflated detached, so the root is returned even when a parent is given.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_faq_missed_points,
                parent,
                false);

        if (attachToParent) {
            // Throws NullPointerException if the parent is null while attachToParent is true.
            parent.addView(rootView);
        }

        // Assigned on exactly one failure path, so it always holds an id whenever the throw below
        // is reached.
        final int error;

        // A view of the wrong type under this id fails at the cast before any null check.
        final Button levelupFaqMissedPointsNextButton =
                (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_missed_points_next_button);

        if (null == levelupFaqMissedPointsNextButton) {
            error = R.id.levelup_faq_missed_points_next_button;
        } else {
            // Searched only after the next button is found.
            final EditText levelupFaqMissedPointsText =
                    (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.levelup_faq_missed_points_text);

            // If the button is present but the text field is missing, the message names
            // levelup_faq_missed_points_text.
            if (null == levelupFaqMissedPointsText) {
                error = R.id.levelup_faq_missed_points_text;
            } else {
                return new LevelupActivityFaqMissedPointsBinding((LinearLayout)rootView,
                        levelupFaqMissedPointsNextButton, levelupFaqMissedPointsText);
            }
        }

        // Reports a single id: the first missing view, in the order button then text.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(error)));
    }
}
