package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_home_v2.xml</code>.
 */
public final class LevelupActivityHomeV2Binding implements ViewBinding {
    /**
     * Typed as plain View, so the layout's root may be any view type.
     */
    @NonNull
    public final View rootView;

    public LevelupActivityHomeV2Binding(@NonNull final View view) {
        rootView = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityHomeV2Binding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_home_v2
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityHomeV2Binding} instance.
     */
    @NonNull
    public static LevelupActivityHomeV2Binding
    inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityHomeV2Binding} instance.
     * @see LevelupActivityHomeV2Binding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityHomeV2Binding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // False is passed, so the returned view is the layout root and not the parent.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_home_v2,
                parent,
                false);

        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // There is no cast, so unlike the FrameLayout bindings this cannot throw
        // ClassCastException for a different root type.
        return new LevelupActivityHomeV2Binding(rootView);
    }
}
