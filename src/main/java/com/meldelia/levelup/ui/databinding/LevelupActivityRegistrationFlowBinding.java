/*
 * Inflates the registration-flow layout and keeps only its root FrameLayout, with no child views
 * bound. inflate checks the root for null, attaches it to the parent when asked, and casts it.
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
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_registration_flow}.
 */
public final class LevelupActivityRegistrationFlowBinding implements ViewBinding {
    /**
     * The only field; the layout has no required child views to bind.
     */
    public final FrameLayout rootView;

    public LevelupActivityRegistrationFlowBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static LevelupActivityRegistrationFlowBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root becomes the parent's last child; with false the caller
     * must attach it.
     */
    public static LevelupActivityRegistrationFlowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes layout params, because the attach flag given to the
        // inflater is false.
        View root = inflater.inflate(R.layout.levelup_activity_registration_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Throws NullPointerException with message rootView if the inflater returned nothing.
        Objects.requireNonNull(root, "rootView");
        // The layout's root must be a FrameLayout, or ClassCastException is thrown.
        return new LevelupActivityRegistrationFlowBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
