/*
 * Inflates the map location details layout under a FrameLayout root. In order, it checks for a
 * NestedScrollView content container, an OpenHoursView, and a ContentLoadingProgressBar under the
 * platform progress ID. The first absent view ends the checks with a NullPointerException naming
 * it; success returns a binding that stores just the root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.OpenHoursView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentLocationsMapDetailsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentLocationsMapDetailsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentLocationsMapDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentLocationsMapDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_locations_map_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            // Here the content container is a NestedScrollView, while other layouts in this
            // package use LinearLayout, FrameLayout or RelativeLayout under the same ID, so each
            // binding's cast must match its own layout.
            NestedScrollView levelupFragmentContent = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = R.id.levelup_locations_map_details_open_hours;
            OpenHoursView levelupLocationsMapDetailsOpenHours = (OpenHoursView) ViewBindings.findChildViewById(root, R.id.levelup_locations_map_details_open_hours);
            if (levelupLocationsMapDetailsOpenHours == null) {
                break missingId;
            }

            id = android.R.id.progress;
            // The progress bar uses the androidx ContentLoadingProgressBar class with the platform
            // progress ID, so its error name carries the android package.
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, android.R.id.progress);
            if (progress == null) {
                break missingId;
            }

            return new LevelupFragmentLocationsMapDetailsBinding((FrameLayout) root);
        }
        // For example, with the open hours view absent, id holds
        // R.id.levelup_locations_map_details_open_hours and the progress check never runs.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
