/*
 * Wraps a layout whose root is itself a TrackerHorizontal, exposing it both as the root and as the
 * tracker field.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.TrackerHorizontal;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTrackerHorizontalBinding implements ViewBinding {
    public final TrackerHorizontal rootView;
    /**
     * The same object as rootView; inflate passes the cast root for both arguments.
     */
    public final TrackerHorizontal tracker;

    public LevelupItemTrackerHorizontalBinding(@NonNull TrackerHorizontal trackerHorizontal, @NonNull TrackerHorizontal trackerHorizontal2) {
        this.rootView = trackerHorizontal;
        this.tracker = trackerHorizontal2;
    }

    @NonNull
    public static LevelupItemTrackerHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTrackerHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true adds the view next and needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_tracker_horizontal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        Objects.requireNonNull(inflate, "rootView");
        // No child lookup is done; a root that is not a TrackerHorizontal throws
        // ClassCastException here rather than a missing-view error.
        TrackerHorizontal trackerHorizontal = (TrackerHorizontal) inflate;
        return new LevelupItemTrackerHorizontalBinding(trackerHorizontal, trackerHorizontal);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
