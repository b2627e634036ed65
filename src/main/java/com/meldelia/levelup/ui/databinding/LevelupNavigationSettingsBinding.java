/*
 * Inflates the settings screen layout, checks for its content frame and toolbar, and wraps the
 * CoordinatorLayout root that getRoot returns. Neither child is stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupNavigationSettingsBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public LevelupNavigationSettingsBinding(CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    public static LevelupNavigationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is true, and
     * parent must then be non-null. The final cast requires the layout root to be a
     * CoordinatorLayout.
     */
    public static LevelupNavigationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_navigation_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before each check. If the content frame is missing, the toolbar is never
        // looked up and the message names the content frame.
        int id = R.id.levelup_settings_content;
        if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_settings_content)) != null) {
            id = R.id.levelup_settings_toolbar;
            if (((Toolbar) ViewBindings.findChildViewById(root, R.id.levelup_settings_toolbar)) != null) {
                return new LevelupNavigationSettingsBinding((CoordinatorLayout)root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
