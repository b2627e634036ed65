/*
 * Inflates levelup_list_item_single_row, whose root is a lone TextView, and exposes it as rootView
 * and through getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupListItemSingleRowBinding implements ViewBinding {
    public final @NonNull TextView rootView;

    public LevelupListItemSingleRowBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Calls the full overload with no parent, so nothing is attached.
     */
    public static @NonNull LevelupListItemSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; attachment happens only through addView below, which
     * requires parent to be non-null.
     */
    public static @NonNull LevelupListItemSingleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_list_item_single_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // Casting succeeds only when the layout's root element is a TextView.
        return new LevelupListItemSingleRowBinding((TextView) root);
    }
}
