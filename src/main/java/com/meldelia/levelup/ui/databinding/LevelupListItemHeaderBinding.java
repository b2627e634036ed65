/*
 * Inflates levelup_list_item_header, whose root is a single TextView, and holds that view as the
 * binding's only member.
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

public final class LevelupListItemHeaderBinding implements ViewBinding {
    public final @NonNull TextView rootView;

    public LevelupListItemHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment; the caller adds the returned root wherever it is needed.
     */
    public static @NonNull LevelupListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for it even when attachToParent is
     * false; attaching with a null parent throws at addView.
     */
    public static @NonNull LevelupListItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_list_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new LevelupListItemHeaderBinding((TextView) root);
    }
}
