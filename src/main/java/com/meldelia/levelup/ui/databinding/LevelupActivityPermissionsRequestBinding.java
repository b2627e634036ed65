/*
 * Inflates the permissions-request layout and keeps only its root FrameLayout, with no child views
 * bound. inflate requires a non-null root, optionally adds it to the parent, and returns it
 * through getRoot.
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
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_permissions_request}.
 */
public final class LevelupActivityPermissionsRequestBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupActivityPermissionsRequestBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Uses no parent and no attach, so the root gets no parent-derived layout params.
     */
    public static LevelupActivityPermissionsRequestBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupActivityPermissionsRequestBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching by hand lets the root use layout params fitted to
        // that parent.
        View root = inflater.inflate(R.layout.levelup_activity_permissions_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Throws NullPointerException with message rootView if inflation returned nothing.
        Objects.requireNonNull(root, "rootView");
        // The cast requires a FrameLayout at the layout's root, otherwise ClassCastException is
        // thrown.
        return new LevelupActivityPermissionsRequestBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
