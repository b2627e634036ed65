package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_tip_radio_button_custom.xml}.
 */
public final class LevelupTipRadioButtonCustomBinding implements ViewBinding {
    /**
     * The root {@code RadioButton} of the {@code levelup_tip_radio_button_custom.xml} {@link android.view.View}.
     */
    @NonNull
    public final RadioButton root;

    /**
     * Stores the given RadioButton as is. Nothing is checked here, so a caller using this
     * constructor directly must pass the root inflated from this layout.
     */
    public LevelupTipRadioButtonCustomBinding(@NonNull final RadioButton root) {
        this.root = root;
    }

    /**
     * Gets the root {@code RadioButton} from the {@code levelup_tip_radio_button_custom.xml} {@link View}, using the supplied {@link LayoutInflater},
     * without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupTipRadioButtonCustomBinding} wrapping the root {@link View} instance from {@code
     * levelup_tip_radio_button_custom.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_tip_radio_button_custom.xml} layout file.
     */
    @NonNull
    public static LevelupTipRadioButtonCustomBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and stays detached;
        // adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code RadioButton} from the {@code levelup_tip_radio_button_custom.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_tip_radio_button_custom.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupTipRadioButtonCustomBinding} wrapping the root {@link View} instance from {@code
     * levelup_tip_radio_button_custom.xml}.
     */
    @NonNull
    public static LevelupTipRadioButtonCustomBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The parent is passed only so the inflater can create matching layout parameters.
        // attachToRoot is false, so any attaching is done by hand below.
        final View view = inflater.inflate(R.layout.levelup_tip_radio_button_custom, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout's root element is not a RadioButton.
        final RadioButton rootView = (RadioButton) view;
        return new LevelupTipRadioButtonCustomBinding(rootView);
    }

    /**
     * Gets the root {@code RadioButton} of this binding.
     *
     * @return The root {@code RadioButton} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
