/*
 * Inflates the navigation drawer layout, checks for its content frame, toolbar and drawer scroll
 * view, and wraps the DrawerLayout root. None of the three children are stored, and getRoot
 * returns the drawer.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupNavigationDrawerBinding implements ViewBinding {
    public final DrawerLayout root;

    public LevelupNavigationDrawerBinding(DrawerLayout drawerLayout) {
        this.root = drawerLayout;
    }

    public static LevelupNavigationDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    public static LevelupNavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id follows the check in progress, so the message names the first missing view.
        int id = R.id.levelup_drawer_content;
        if (((FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_drawer_content)) != null) {
            // The root is cast to DrawerLayout only after the content frame is found. A layout
            // missing that frame therefore throws the NullPointerException below, not a cast
            // error.
            DrawerLayout layout = (DrawerLayout) root;
            id = R.id.levelup_drawer_toolbar;
            if (((Toolbar) ViewBindings.findChildViewById(root, R.id.levelup_drawer_toolbar)) != null) {
                id = R.id.levelup_navigation_drawer;
                if (((ScrollView) ViewBindings.findChildViewById(root, R.id.levelup_navigation_drawer)) != null) {
                    return new LevelupNavigationDrawerBinding(layout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
