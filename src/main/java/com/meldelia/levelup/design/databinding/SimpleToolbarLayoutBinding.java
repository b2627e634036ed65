package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the simple_toolbar_layout layout.
 */
public final class SimpleToolbarLayoutBinding implements ViewBinding {
    /**
     * The root view is itself the Toolbar; there are no child views to check.
     */
    @NonNull
    public final Toolbar root;

    public SimpleToolbarLayoutBinding(@NonNull Toolbar rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of SimpleToolbarLayoutBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout simple_toolbar_layout.xml file.
     * @return A view binding of the SimpleToolbarLayout view.
     */
    @NonNull
    public static SimpleToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of SimpleToolbarLayoutBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout simple_toolbar_layout.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the SimpleToolbarLayout view.
     */
    @NonNull
    public static SimpleToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.simple_toolbar_layout, parent, false);

        // When true, parent must be non-null. The view is attached before bind runs, so it stays
        // in parent if bind throws.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // This goes through bind, so both entry points apply the same null check and cast.
        return bind(rootView);
    }

    /**
     * Initializes a new SimpleToolbarLayoutBinding view binding from the given root view.
     *
     * @param rootView A root view of layout simple_toolbar_layout.xml
     * @return A view binding of the SimpleToolbarLayout view.
     */
    @NonNull
    public static SimpleToolbarLayoutBinding bind(@NonNull View rootView) {
        // This throws NullPointerException with message rootView when given null.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a Toolbar throws ClassCastException here.
        return new SimpleToolbarLayoutBinding((Toolbar) rootView);
    }
}
