package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_vertical_item_group layout.
 */
public final class LevelupVerticalItemGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemGroup;

    public LevelupVerticalItemGroupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView itemGroup
    ) {
        this.root = rootView;
        this.itemGroup = itemGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupVerticalItemGroupBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_vertical_item_group.xml file.
     * @return A view binding of the LevelupVerticalItemGroup view.
     */
    @NonNull
    public static LevelupVerticalItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupVerticalItemGroupBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_vertical_item_group.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupVerticalItemGroup view.
     */
    @NonNull
    public static LevelupVerticalItemGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_vertical_item_group, parent, false);

        // When true, parent must be non-null. The view is attached before the check, so it stays
        // in parent if the check fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id names the view being checked and is used for the exception message if that view is
        // missing.
        int id;
        missingId: {
            id = R.id.item_group;
            // The view under item_group must be a RecyclerView; another type fails with
            // ClassCastException rather than the missing-view exception.
            RecyclerView itemGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (itemGroup == null) {
                break missingId;
            }

            // itemGroup is the one child kept in the binding. The root cast runs only after it is
            // found.
            return new LevelupVerticalItemGroupBinding((ConstraintLayout) rootView, itemGroup);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
