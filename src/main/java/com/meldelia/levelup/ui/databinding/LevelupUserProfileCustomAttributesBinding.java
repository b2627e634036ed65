package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_user_profile_custom_attributes.xml}.
 */
public final class LevelupUserProfileCustomAttributesBinding implements ViewBinding {
    /**
     * The root {@code View} of the {@code levelup_user_profile_custom_attributes.xml} {@link android.view.View}.
     */
    @NonNull
    public final View root;

    /**
     * The root here is whatever parent the layout was inflated into, not a view created by the
     * layout.
     */
    public LevelupUserProfileCustomAttributesBinding(@NonNull final View root) {
        this.root = root;
    }

    /**
     * Inflates {@code levelup_user_profile_custom_attributes.xml} into the given non-null parent, using the supplied {@link LayoutInflater}.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_user_profile_custom_attributes.xml} file.
     * @param parent The non-null parent to automatically attach the newly inflated view to.
     * @return A newly-instantiated {@link LevelupUserProfileCustomAttributesBinding} wrapping {@code parent}.
     */
    @NonNull
    public static LevelupUserProfileCustomAttributesBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // Unlike the other bindings, parent is mandatory. A null parent fails here with a message
        // naming parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent and no attach flag, the inflater attaches the inflated content to
        // parent. Its return value is not kept.
        inflater.inflate(R.layout.levelup_user_profile_custom_attributes, parent);
        // The parent the layout was inflated into serves as the root of this binding.
        final View rootView = (View) parent;
        // Each call adds another copy of the layout's content to the same parent.
        return new LevelupUserProfileCustomAttributesBinding(rootView);
    }

    /**
     * Gets the root {@code View} of this binding.
     *
     * @return The root {@code View} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
