package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_developer_menu.xml</code>.
 */
public final class LevelupActivityGarneMexBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout because inflate casts to it. No children are bound.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityGarneMexBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityGarneMexBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_developer_menu
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityGarneMexBinding} instance.
     */
    @NonNull
    public static LevelupActivityGarneMexBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityGarneMexBinding} instance.
     * @see LevelupActivityGarneMexBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityGarneMexBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // The inflater is never asked to attach, so it returns the inflated root. A given parent
        // only provides layout params.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_developer_menu,
                parent,
                false);

        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // A root of any other type fails here with ClassCastException.
        return new LevelupActivityGarneMexBinding((FrameLayout)rootView);
    }
}
