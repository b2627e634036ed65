package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_view_loading_linear layout.
 */
public final class LevelupViewLoadingLinearBinding implements ViewBinding {
    /**
     * root and indicator are the same object, because the layout's root view is itself the
     * indicator.
     */
    @NonNull
    public final LinearProgressIndicator root;

    @NonNull
    public final LinearProgressIndicator indicator;

    public LevelupViewLoadingLinearBinding(
            @NonNull LinearProgressIndicator rootView,
            @NonNull LinearProgressIndicator indicator
    ) {
        this.root = rootView;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupViewLoadingLinearBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_loading_linear.xml file.
     * @return A view binding of the LevelupViewLoadingLinear view.
     */
    @NonNull
    public static LevelupViewLoadingLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupViewLoadingLinearBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_loading_linear.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupViewLoadingLinear view.
     */
    @NonNull
    public static LevelupViewLoadingLinearBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_view_loading_linear, parent, false);

        // When true, parent must be non-null. The attach happens before the null check and cast
        // below.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // This throws NullPointerException with message rootView if inflation yields null. There
        // is no child lookup, since the root is the only view bound.
        Objects.requireNonNull(rootView, "rootView");
        return new LevelupViewLoadingLinearBinding((LinearProgressIndicator) rootView, (LinearProgressIndicator) rootView);
    }
}
