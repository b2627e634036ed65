/*
 * Inflates the levelup_fragment_developer_menu layout and requires its RecyclerView child. It
 * returns a binding that exposes the FrameLayout root and that RecyclerView as list.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentGarneMexBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Holds the view found under levelup_fragment_developer_menu_list. The field name differs from
     * the id, so searching the layout by the field name will not find it.
     */
    public final RecyclerView list;

    public LevelupFragmentGarneMexBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.list = recyclerView;
    }

    public static LevelupFragmentGarneMexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentGarneMexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout resource name differs from the class name, and this line alone ties the
        // binding to that layout.
        View view = inflater.inflate(R.layout.levelup_fragment_developer_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        RecyclerView menuList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_fragment_developer_menu_list);
        // A missing list throws a NullPointerException naming the id, before the FrameLayout cast
        // on the root is attempted.
        if (menuList == null) {
            String resourceName = view.getResources().getResourceName(R.id.levelup_fragment_developer_menu_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LevelupFragmentGarneMexBinding((FrameLayout) view, menuList);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
