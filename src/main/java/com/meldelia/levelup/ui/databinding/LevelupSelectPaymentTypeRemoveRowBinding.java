/*
 * Adds the remove-row layout straight into a caller's ViewGroup and binds that ViewGroup. The
 * parent is required. Once the layout has been inflated into it, the parent must contain a
 * LinearLayout with the remove id and a FrameLayout with the container id, or inflate throws and
 * names the first one missing.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupSelectPaymentTypeRemoveRowBinding implements ViewBinding {
    /**
     * This holds the parent passed to inflate, not a view created by it.
     */
    public final View rootView;

    public LevelupSelectPaymentTypeRemoveRowBinding(View view) {
        this.rootView = view;
    }

    /**
     * There is no overload without a parent, because the views are attached to parent as part of
     * inflation.
     */
    public static LevelupSelectPaymentTypeRemoveRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent.
        layoutInflater.inflate(R.layout.levelup_select_payment_type_remove_row, parent);
        // Lookups run against parent, so a matching id that was already in parent also passes. If
        // the remove view is found but the container is not, the container is reported.
        int missingId = R.id.levelup_payment_type_remove;
        if (((LinearLayout) ViewBindings.findChildViewById(parent, R.id.levelup_payment_type_remove)) != null) {
            missingId = R.id.levelup_payment_type_remove_container;
            if (((FrameLayout) ViewBindings.findChildViewById(parent, R.id.levelup_payment_type_remove_container)) != null) {
                return new LevelupSelectPaymentTypeRemoveRowBinding(parent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(missingId)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
