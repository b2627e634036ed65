/*
 * Inflates the skip-row layout directly into a required parent ViewGroup and binds that parent. It
 * then requires a LinearLayout with the skip id to be found within the parent, and throws with
 * that id's resource name if it is not.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelectPaymentTypeSkipRowBinding implements ViewBinding {
    /**
     * This holds the parent passed to inflate, not a separately inflated root.
     */
    public final View rootView;

    public LevelupSelectPaymentTypeSkipRowBinding(View view) {
        this.rootView = view;
    }

    public static LevelupSelectPaymentTypeSkipRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument form attaches the inflated views to parent, so the lookup below
        // searches parent's tree.
        layoutInflater.inflate(R.layout.levelup_select_payment_type_skip_row, parent);
        if (((LinearLayout) ViewBindings.findChildViewById(parent, R.id.levelup_payment_type_skip)) != null) {
            // The binding wraps parent itself, so getRoot returns the caller's own ViewGroup.
            return new LevelupSelectPaymentTypeSkipRowBinding(parent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.levelup_payment_type_skip)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
