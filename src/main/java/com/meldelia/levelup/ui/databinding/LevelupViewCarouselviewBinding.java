package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.ViewPagerIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} implementation for {@code levelup_view_carouselview.xml}.
 */
public final class LevelupViewCarouselviewBinding implements ViewBinding {
    /**
     * The root {@code RelativeLayout} of the {@code levelup_view_carouselview.xml} {@link android.view.View}.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Stores the given RelativeLayout unchecked. Only inflate guarantees that the indicator and
     * the view pager are present.
     */
    public LevelupViewCarouselviewBinding(@NonNull final RelativeLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code RelativeLayout} from the {@code levelup_view_carouselview.xml} {@link View}, using the supplied {@link LayoutInflater},
     * without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewCarouselviewBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_carouselview.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_carouselview.xml} layout file.
     */
    @NonNull
    public static LevelupViewCarouselviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code RelativeLayout} from the {@code levelup_view_carouselview.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_carouselview.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewCarouselviewBinding} wrapping the root {@link View} instance from {@code levelup_view_carouselview
     * .xml}.
     */
    @NonNull
    public static LevelupViewCarouselviewBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent is passed for layout parameters only; the view is attached by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_carouselview, parent, false);
        // Tracks the ID being looked up. If both the indicator and the pager are missing, the
        // message names the indicator, because it is checked first.
        int id;
        missingId: {
            // Attaching precedes the checks, so a missing child throws with the view already
            // inside parent. A true flag with a null parent throws a NullPointerException.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_view_carousel_indicator;
            // Throws ClassCastException if the view with this ID is not a ViewPagerIndicator.
            // Neither child is stored; callers reach them through root.
            final ViewPagerIndicator id_levelup_view_carousel_indicator = (ViewPagerIndicator) ViewBindings.findChildViewById(view, R.id.levelup_view_carousel_indicator);
            if (id_levelup_view_carousel_indicator == null) {
                break missingId;
            }
            id = R.id.levelup_view_carousel_viewpager;
            // Throws ClassCastException if the view with this ID is not a ViewPager.
            final ViewPager id_levelup_view_carousel_viewpager = (ViewPager) ViewBindings.findChildViewById(view, R.id.levelup_view_carousel_viewpager);
            if (id_levelup_view_carousel_viewpager == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupViewCarouselviewBinding((RelativeLayout) view);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if id
        // does not resolve.
        final String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Gets the root {@code RelativeLayout} of this binding.
     *
     * @return The root {@code RelativeLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
