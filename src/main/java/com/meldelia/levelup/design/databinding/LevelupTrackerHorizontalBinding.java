package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_tracker_horizontal layout.
 */
public final class LevelupTrackerHorizontalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LevelupTrackerHorizontalBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupTrackerHorizontalBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_tracker_horizontal.xml file.
     * @return A view binding of the LevelupTrackerHorizontal view.
     */
    @NonNull
    public static LevelupTrackerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupTrackerHorizontalBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_tracker_horizontal.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupTrackerHorizontal view.
     */
    @NonNull
    public static LevelupTrackerHorizontalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_tracker_horizontal, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id is set before each lookup so the exception names the missing view. icon is checked
        // first, then progressBar.
        int id;
        missingId: {
            // This ID comes from com.mparticle.R. The view found under it must be a FlexImageView,
            // or the cast fails.
            id = R.id.icon;
            FlexImageView icon = (FlexImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

            if (progressBar == null) {
                break missingId;
            }

            // The root cast runs only after both checks pass, so a missing view is reported before
            // a wrong root type.
            return new LevelupTrackerHorizontalBinding((ConstraintLayout) rootView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
