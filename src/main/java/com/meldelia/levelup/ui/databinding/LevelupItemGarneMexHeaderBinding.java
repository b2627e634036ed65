/*
 * Inflates the levelup_item_developer_menu_header layout and holds its FrameLayout root and title
 * TextView. With only one required child, inflate uses the title id directly in both the lookup
 * and the error message rather than tracking it in a variable.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemGarneMexHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView levelupItemGarneMexHeaderTitle;

    public LevelupItemGarneMexHeaderBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.levelupItemGarneMexHeaderTitle = textView;
    }

    public static LevelupItemGarneMexHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupItemGarneMexHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_item_developer_menu_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Returns null when no view below the root has the title id, which leads to the
        // NullPointerException at the end.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_item_developer_menu_header_title);
        if (textView != null) {
            return new LevelupItemGarneMexHeaderBinding((FrameLayout) inflate, textView);
        }
        // The message carries the full resource name, ending in
        // id/levelup_item_developer_menu_header_title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.levelup_item_developer_menu_header_title)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
