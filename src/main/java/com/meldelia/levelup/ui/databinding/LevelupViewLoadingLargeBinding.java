package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_view_loading_large.xml}.
 */
public final class LevelupViewLoadingLargeBinding implements ViewBinding {
    /**
     * The root {@code FrameLayout} of the {@code levelup_view_loading_large.xml} {@link android.view.View}.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * The layout of {@code levelup_view_loading_large.xml}. This is the same as {@link #root}.
     */
    @NonNull
    public final FrameLayout layout;

    /**
     * root and layout are expected to be the same FrameLayout. bind passes one view for both, but
     * this constructor does not enforce it.
     */
    public LevelupViewLoadingLargeBinding(@NonNull final FrameLayout root, @NonNull final FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    /**
     * Creates a binding for the given root view of {@code levelup_view_loading_large.xml}.
     *
     * @param rootView The root view of a {@link View} inflated from {@code levelup_view_loading_large.xml}.
     * @return A newly-instantiated {@link LevelupViewLoadingLargeBinding} wrapping the given {@code rootView}.
     */
    @NonNull
    public static LevelupViewLoadingLargeBinding bind(@NonNull final View rootView) {
        // bind can also wrap a view inflated elsewhere. A null view fails here with a
        // NullPointerException naming rootView.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException for any view that is not a FrameLayout. No child lookups are
        // made, so any FrameLayout is accepted.
        final FrameLayout root = (FrameLayout) rootView;
        return new LevelupViewLoadingLargeBinding(
            // The root
            root,
            // The layout
            root
        );
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_view_loading_large.xml} {@link View}, using the supplied {@link LayoutInflater}, without
     * attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewLoadingLargeBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_loading_large.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_loading_large.xml} layout file.
     */
    @NonNull
    public static LevelupViewLoadingLargeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns a detached root; the caller is responsible for adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_view_loading_large.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_loading_large.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewLoadingLargeBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_loading_large.xml}.
     */
    @NonNull
    public static LevelupViewLoadingLargeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only supplies layout parameters; attaching is done by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_loading_large, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so a failed cast leaves the view already added to parent.
        return bind(view);
    }

    /**
     * Gets the root {@code FrameLayout} of this binding.
     *
     * @return The root {@code FrameLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
