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
 * A {@link ViewBinding} implementation for {@code levelup_view_empty.xml}.
 */
public final class LevelupViewEmptyBinding implements ViewBinding {
    /**
     * The root {@code FrameLayout} of the {@code levelup_view_empty.xml} {@link android.view.View}.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Stores the given FrameLayout without checking it.
     */
    public LevelupViewEmptyBinding(@NonNull final FrameLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_view_empty.xml} {@link View}, using the supplied {@link LayoutInflater}, without attaching
     * it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewEmptyBinding} wrapping the root {@link View} instance from {@code levelup_view_empty.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_empty.xml} layout file.
     */
    @NonNull
    public static LevelupViewEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_view_empty.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_empty.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewEmptyBinding} wrapping the root {@link View} instance from {@code levelup_view_empty.xml}.
     */
    @NonNull
    public static LevelupViewEmptyBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only provides layout parameters here; attaching happens by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_empty, parent, false);
        // addView throws a NullPointerException when attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(view);
        }
        // A null inflation result fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        final FrameLayout rootView = (FrameLayout) view;
        return new LevelupViewEmptyBinding(rootView);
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
