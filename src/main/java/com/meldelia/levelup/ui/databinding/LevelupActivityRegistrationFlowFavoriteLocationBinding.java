/*
 * Inflates the favorite-location step of the registration flow and keeps only its root
 * FrameLayout. inflate binds no children: it checks that the root is non-null, optionally adds it
 * to the parent, and casts it for the constructor.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_registration_flow_favorite_location}.
 */
public final class LevelupActivityRegistrationFlowFavoriteLocationBinding implements ViewBinding {
    /**
     * Holds the inflated root; getRoot returns this same object.
     */
    public final FrameLayout rootView;

    public LevelupActivityRegistrationFlowFavoriteLocationBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Uses a null parent and no attach, so the root carries no parent-derived layout params.
     */
    public static LevelupActivityRegistrationFlowFavoriteLocationBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since addView is called on it.
     */
    public static LevelupActivityRegistrationFlowFavoriteLocationBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that attaching happens only through the explicit addView under the
        // flag check.
        View root = inflater.inflate(R.layout.levelup_activity_registration_flow_favorite_location,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // A null root is rejected with a NullPointerException carrying the message rootView.
        Objects.requireNonNull(root, "rootView");
        // ClassCastException is raised if the layout's root is not a FrameLayout.
        return new LevelupActivityRegistrationFlowFavoriteLocationBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
