/*
 * Inflates the locations map layout under a FrameLayout root. It checks for a RelativeLayout
 * content container, a Google Maps MapView and an overlay TextView before returning a binding that
 * keeps only the root. A missing view stops the checks and throws a NullPointerException carrying
 * its resource name.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationsMapBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentLocationsMapBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentLocationsMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentLocationsMapBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Only the view tree is built here; this class locates the MapView but makes no MapView
        // lifecycle calls.
        View root = inflater.inflate(R.layout.levelup_fragment_locations_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            RelativeLayout levelupFragmentContent = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = R.id.levelup_locations_map;
            MapView levelupLocationsMap = (MapView) ViewBindings.findChildViewById(root, R.id.levelup_locations_map);
            if (levelupLocationsMap == null) {
                break missingId;
            }

            // The overlay TextView is checked after the map, so a layout lacking both reports the
            // map ID.
            id = R.id.levelup_locations_map_overlay;
            TextView levelupLocationsMapOverlay = (TextView) ViewBindings.findChildViewById(root, R.id.levelup_locations_map_overlay);
            if (levelupLocationsMapOverlay == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout. A different root type
            // fails here with ClassCastException even after every check has passed.
            return new LevelupFragmentLocationsMapBinding((FrameLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
