/*
 * Inflates the receipt layout and keeps only its root, a LinearLayout, with no child views bound.
 * inflate checks that the root is non-null, adds it to the parent when asked, and casts it to
 * LinearLayout.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_receipt}.
 */
public final class LevelupActivityReceiptBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because the receipt layout's top-level element is cast to that type.
     */
    public final LinearLayout rootView;

    public LevelupActivityReceiptBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LevelupActivityReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent would fail at addView, so attaching needs a
     * real parent.
     */
    public static LevelupActivityReceiptBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent supplies layout params only; actual attachment is left to the explicit
        // addView.
        View root = inflater.inflate(R.layout.levelup_activity_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Throws NullPointerException with message rootView if inflation yields no view.
        Objects.requireNonNull(root, "rootView");
        // ClassCastException results if the root element is not a LinearLayout.
        return new LevelupActivityReceiptBinding((LinearLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
