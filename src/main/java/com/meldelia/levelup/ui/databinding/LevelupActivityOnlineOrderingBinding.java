/*
 * Inflates the online-ordering layout and binds its two required parts, an empty-state block and a
 * large loading indicator, each wrapped in its own nested binding. inflate finds both by id in
 * order and wraps each with that binding's bind method. It builds the object only if both are
 * present, and otherwise throws a NullPointerException naming the missing id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupEmptyState1Binding;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_online_ordering}.
 */
public final class LevelupActivityOnlineOrderingBinding implements ViewBinding {
    /**
     * Binding for the empty-state block, which is a class from the design package rather than this
     * one.
     */
    public final LevelupEmptyState1Binding emptyState;
    public final LevelupViewLoadingLargeBinding loading;
    public final FrameLayout rootView;

    public LevelupActivityOnlineOrderingBinding(FrameLayout rootView,
                                                LevelupEmptyState1Binding emptyState,
                                                LevelupViewLoadingLargeBinding loading) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.loading = loading;
    }

    public static LevelupActivityOnlineOrderingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent before lookups, so a failed lookup
     * still leaves it attached.
     */
    public static LevelupActivityOnlineOrderingBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent;
        // addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.levelup_activity_online_ordering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id records the id under lookup so the exception message can name it after a break.
        int id;
        View view;
        missingId:
        {
            // Looked up first; if it is missing, the loading view is never searched for and this
            // id is the one reported.
            id = R.id.empty_state_message_container;
            view = ViewBindings.findChildViewById(root, R.id.empty_state_message_container);
            if (view == null) {
                break missingId;
            }
            // Wraps the found container so the empty-state views are reached through a nested
            // binding instead of by id.
            LevelupEmptyState1Binding emptyState = LevelupEmptyState1Binding.bind(view);

            id = android.R.id.progress;
            view = ViewBindings.findChildViewById(root, android.R.id.progress);
            if (view == null) {
                break missingId;
            }
            LevelupViewLoadingLargeBinding loading = LevelupViewLoadingLargeBinding.bind(view);

            // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
            return new LevelupActivityOnlineOrderingBinding((FrameLayout) root, emptyState, loading);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
