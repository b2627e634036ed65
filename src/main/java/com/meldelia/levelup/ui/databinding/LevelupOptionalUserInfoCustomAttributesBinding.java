/*
 * Inflates the custom attributes layout directly into a supplied parent and wraps the parent
 * itself as the binding root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupOptionalUserInfoCustomAttributesBinding implements ViewBinding {
    public final View root;

    public LevelupOptionalUserInfoCustomAttributesBinding(View view) {
        this.root = view;
    }

    /**
     * parent is required here, and the two-argument inflate attaches the inflated views to it. The
     * binding's root is that parent, not a new view. A null parent throws NullPointerException
     * with the message parent.
     */
    public static LevelupOptionalUserInfoCustomAttributesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.levelup_optional_user_info_custom_attributes, parent);
        return new LevelupOptionalUserInfoCustomAttributesBinding(parent);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
