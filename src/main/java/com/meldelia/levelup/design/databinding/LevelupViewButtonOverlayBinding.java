package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_view_button_overlay layout.
 */
public final class LevelupViewButtonOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LevelupViewButtonOverlayBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupViewButtonOverlayBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_button_overlay.xml file.
     * @return A view binding of the LevelupViewButtonOverlay view.
     */
    @NonNull
    public static LevelupViewButtonOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupViewButtonOverlayBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_button_overlay.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupViewButtonOverlay view.
     */
    @NonNull
    public static LevelupViewButtonOverlayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_view_button_overlay, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // This cast comes before the checks, so a root of another type throws ClassCastException
        // before any missing ID is reported.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        // Checks run in the order primaryButton, secondaryButton, shadow. When several are
        // missing, the first in this order is the one named. None of them is kept in the binding.
        missingId: {
            id = R.id.primaryButton;
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.shadow;
            ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (shadow == null) {
                break missingId;
            }

            return new LevelupViewButtonOverlayBinding(layout);
        }

        // getResourceName turns id into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
