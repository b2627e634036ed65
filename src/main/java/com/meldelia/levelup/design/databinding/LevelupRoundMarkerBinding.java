package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_round_marker layout.
 */
public final class LevelupRoundMarkerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LevelupRoundMarkerBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupRoundMarkerBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_round_marker.xml file.
     * @return A view binding of the LevelupRoundMarker view.
     */
    @NonNull
    public static LevelupRoundMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupRoundMarkerBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_round_marker.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupRoundMarker view.
     */
    @NonNull
    public static LevelupRoundMarkerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_round_marker, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id holds the ID under check when the block is left, so the message names that view. When
        // several are missing, lookup order decides which one is reported.
        int id;
        missingId: {
            id = R.id.background;
            // background is looked up as a plain View, so any view type with this ID passes.
            // Neither view is kept in the binding.
            View background = ViewBindings.findChildViewById(rootView, id);

            if (background == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (icon == null) {
                break missingId;
            }

            return new LevelupRoundMarkerBinding((ConstraintLayout) rootView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
