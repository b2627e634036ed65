/*
 * Inflates levelup_list_item_permissions_request_permission, a layout whose root is one TextView,
 * and wraps that view.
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

public final class LevelupListItemPermissionsRequestPermissionBinding implements ViewBinding {
    public final @NonNull TextView rootView;

    public LevelupListItemPermissionsRequestPermissionBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    /**
     * Short form with a null parent and no attachment, so the returned root has no container yet.
     */
    public static @NonNull LevelupListItemPermissionsRequestPermissionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent here, after inflation; parent must
     * then be non-null.
     */
    public static @NonNull LevelupListItemPermissionsRequestPermissionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_list_item_permissions_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a TextView; another root type raises
        // ClassCastException.
        return new LevelupListItemPermissionsRequestPermissionBinding((TextView) root);
    }
}
