/*
 * Inflates the levelup_horizontal_item_group layout, a NestedScrollView wrapping a RecyclerView,
 * and returns typed references to both. The lookup runs inside the three-argument inflate rather
 * than a separate bind, so a binding can only be made by inflating a new view.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupHorizontalItemGroupBinding implements ViewBinding {
    public final NestedScrollView root;
    /**
     * Same NestedScrollView object as root.
     */
    public final NestedScrollView scrollView;
    public final RecyclerView list;
    public LevelupHorizontalItemGroupBinding(NestedScrollView root, NestedScrollView scrollView, RecyclerView list) {
        this.root = root;
        this.scrollView = scrollView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupHorizontalItemGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupHorizontalItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.levelup_horizontal_item_group, parent, false);
        // The view is attached before the list lookup. If list is missing, the
        // NullPointerException is thrown after the view is already a child of parent.
        if (attachToParent) {
            parent.addView(view);
        }
        NestedScrollView scrollView = (NestedScrollView) view;
        int viewId = R.id.list;
        // A list child that is not a RecyclerView throws ClassCastException instead of returning
        // null.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        return new LevelupHorizontalItemGroupBinding((NestedScrollView) view, scrollView, list);
    }
}
