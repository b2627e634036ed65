/*
 * Inflates the drawer contents layout and checks that its two custom navigation views exist, an
 * ActivityStartView and a PlayStoreStartView, before wrapping the LinearLayout root. The children
 * are not stored, and getRoot returns the linear layout.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.navigation.ActivityStartView;
import com.meldelia.levelup.ui.view.navigation.PlayStoreStartView;

import androidx.viewbinding.ViewBinding;

public final class LevelupNavigationDrawerContentsBinding implements ViewBinding {
    public final LinearLayout root;

    public LevelupNavigationDrawerContentsBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    public static LevelupNavigationDrawerContentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the view is added to parent after inflation, so parent must
     * then be non-null.
     */
    public static LevelupNavigationDrawerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_navigation_drawer_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both child views are present.
        LinearLayout layout = (LinearLayout) root;
        // id names the view under check, so the exception reports whichever of the two is missing
        // first.
        int id = R.id.levelup_navigation_refer_a_friend;
        if (((ActivityStartView) ViewBindings.findChildViewById(root, R.id.levelup_navigation_refer_a_friend)) != null) {
            id = R.id.preference_rate;
            if (((PlayStoreStartView) ViewBindings.findChildViewById(root, R.id.preference_rate)) != null) {
                return new LevelupNavigationDrawerContentsBinding(layout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
