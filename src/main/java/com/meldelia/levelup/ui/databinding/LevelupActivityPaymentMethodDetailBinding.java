/*
 * Inflates the payment-method-detail layout and exposes its root FrameLayout under two names,
 * rootView and container. inflate does no child lookups: it only requires a non-null root, adds it
 * to the parent when asked, and casts it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_payment_method_detail}.
 */
public final class LevelupActivityPaymentMethodDetailBinding implements ViewBinding {
    /**
     * Same object as rootView; inflate passes the root for both arguments.
     */
    public final FrameLayout container;
    public final FrameLayout rootView;

    public LevelupActivityPaymentMethodDetailBinding(FrameLayout rootView,
                                                     FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static LevelupActivityPaymentMethodDetailBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root as the parent's last child; the default overload passes a
     * null parent and false.
     */
    public static LevelupActivityPaymentMethodDetailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_activity_payment_method_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Guards against a null root with a NullPointerException whose message is rootView before
        // the cast and constructor run.
        Objects.requireNonNull(root, "rootView");
        // Requires the root element to be a FrameLayout; another type raises ClassCastException.
        return new LevelupActivityPaymentMethodDetailBinding((FrameLayout) root, (FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
