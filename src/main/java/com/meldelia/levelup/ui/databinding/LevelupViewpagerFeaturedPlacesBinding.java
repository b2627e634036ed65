package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_viewpager_featured_places.xml}.
 */
public final class LevelupViewpagerFeaturedPlacesBinding implements ViewBinding {
    /**
     * The root {@code WebImageViewWithSummaryOverlay} of the {@code levelup_viewpager_featured_places.xml} {@link android.view.View}.
     */
    @NonNull
    public final WebImageViewWithSummaryOverlay root;

    /**
     * Stores the given WebImageViewWithSummaryOverlay without checking it. Callers bypassing
     * inflate must pass this layout's root.
     */
    public LevelupViewpagerFeaturedPlacesBinding(@NonNull final WebImageViewWithSummaryOverlay root) {
        this.root = root;
    }

    /**
     * Gets the root {@code WebImageViewWithSummaryOverlay} from the {@code levelup_viewpager_featured_places.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewpagerFeaturedPlacesBinding} wrapping the root {@link View} instance from {@code
     * levelup_viewpager_featured_places.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_viewpager_featured_places.xml} layout file.
     */
    @NonNull
    public static LevelupViewpagerFeaturedPlacesBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code WebImageViewWithSummaryOverlay} from the {@code levelup_viewpager_featured_places.xml} {@link View} xml layout file, using the
     * supplied {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_viewpager_featured_places.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewpagerFeaturedPlacesBinding} wrapping the root {@link View} instance from {@code
     * levelup_viewpager_featured_places.xml}.
     */
    @NonNull
    public static LevelupViewpagerFeaturedPlacesBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only provides layout parameters; attachToRoot is false, so attaching happens by
        // hand below.
        final View view = inflater.inflate(R.layout.levelup_viewpager_featured_places, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        // A null inflation result fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // The layout's root element must be a WebImageViewWithSummaryOverlay or a subclass;
        // anything else throws ClassCastException.
        final WebImageViewWithSummaryOverlay rootView = (WebImageViewWithSummaryOverlay) view;
        return new LevelupViewpagerFeaturedPlacesBinding(rootView);
    }

    /**
     * Gets the root {@code WebImageViewWithSummaryOverlay} of this binding.
     *
     * @return The root {@code WebImageViewWithSummaryOverlay} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
