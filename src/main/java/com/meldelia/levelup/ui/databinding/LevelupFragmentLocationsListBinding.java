/*
 * Inflates the locations list layout under a FrameLayout root and requires three descendants.
 * These are the platform empty TextView, a FrameLayout content container, and the platform list
 * view, which must be a HorizontalScrollFriendlyListView. If any one is absent, a
 * NullPointerException names the first missing ID; otherwise the binding holds only the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.HorizontalScrollFriendlyListView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationsListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentLocationsListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentLocationsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentLocationsListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_locations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = android.R.id.empty;
            // The empty view is checked first, ahead of the content container and the list. A
            // layout missing both platform views therefore reports empty.
            TextView empty = (TextView) ViewBindings.findChildViewById(root, android.R.id.empty);
            if (empty == null) {
                break missingId;
            }

            id = R.id.levelup_fragment_content;
            FrameLayout levelupFragmentContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = android.R.id.list;
            // The list must be of the HorizontalScrollFriendlyListView class. A stock ListView
            // under android.R.id.list would pass the lookup and then fail this cast with
            // ClassCastException.
            HorizontalScrollFriendlyListView list = (HorizontalScrollFriendlyListView) ViewBindings.findChildViewById(root, android.R.id.list);
            if (list == null) {
                break missingId;
            }

            return new LevelupFragmentLocationsListBinding((FrameLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
