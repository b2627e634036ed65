/*
 * Inflates the content-feed layout and binds its bottom navigation view after checking that a
 * content container also exists. The navigation lookup comes first, so it is the one reported when
 * both are absent.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentContentFeedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    public LevelupFragmentContentFeedBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView) {
        this.root = constraintLayout;
        this.bottomNavigation = bottomNavigationView;
    }

    public static LevelupFragmentContentFeedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the view is added to a parent that must not be null. This happens before the
     * lookups, so a failed check throws with the view already attached.
     */
    public static LevelupFragmentContentFeedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_content_feed, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.levelup_content_feed_bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_content_feed_bottom_navigation);
        if (bottomNavigationView != null) {
            i = R.id.levelup_content_feed_container;
            // The container is only tested for presence. If it is absent, i has been set to the
            // container id, so the message names it rather than the navigation view.
            if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_content_feed_container)) != null) {
                return new LevelupFragmentContentFeedBinding((ConstraintLayout) inflate, bottomNavigationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
