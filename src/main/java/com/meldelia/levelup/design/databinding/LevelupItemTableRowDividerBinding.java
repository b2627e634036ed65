/*
 * Binds a divider layout that has no child IDs, so the binding holds only the inflated root view.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupItemTableRowDividerBinding implements ViewBinding {
    /**
     * Typed as a plain View, so the divider's root may be any View type.
     */
    public final View rootView;

    public LevelupItemTableRowDividerBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static LevelupItemTableRowDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LevelupItemTableRowDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; the view is added next when attachToParent is
        // true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_item_table_row_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Throws NullPointerException with the message rootView if inflation produced no view.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupItemTableRowDividerBinding(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
