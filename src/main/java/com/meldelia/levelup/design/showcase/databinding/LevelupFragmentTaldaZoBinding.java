/*
 * Binds a layout whose root is a ConstraintLayout holding one required RecyclerView. inflate
 * builds the tree, optionally adds it to a parent, looks up the child by ID and wraps both in a
 * holder whose getRoot returns the root. If the child is absent, inflation fails with an exception
 * naming the missing ID.
 */
package com.meldelia.levelup.design.showcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentTaldaZoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public LevelupFragmentTaldaZoBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static LevelupFragmentTaldaZoBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentTaldaZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated view itself rather than the parent. Attachment,
        // when asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.levelup_fragment_design_showcase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView != null) {
            return new LevelupFragmentTaldaZoBinding((ConstraintLayout) root, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
