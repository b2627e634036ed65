/*
 * Inflates the payment-info layout, whose root FrameLayout is the only view this binding exposes.
 * inflate checks that a root exists and then passes it in twice, once as rootView and once as
 * container. Callers therefore get the root through getRoot and through container.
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
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_payment_info}.
 */
public final class LevelupActivityPaymentInfoBinding implements ViewBinding {
    /**
     * Points at the same FrameLayout as rootView, because inflate passes the root for both.
     */
    public final FrameLayout container;
    public final FrameLayout rootView;

    public LevelupActivityPaymentInfoBinding(FrameLayout rootView,
                                             FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static LevelupActivityPaymentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * No child lookups happen, so the only failures are a null root or a root that is not a
     * FrameLayout.
     */
    public static LevelupActivityPaymentInfoBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_activity_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Fails at once with a NullPointerException whose message is rootView if inflation
        // produced no view.
        Objects.requireNonNull(root, "rootView");
        // The cast needs the layout's root to be a FrameLayout, or ClassCastException is thrown.
        return new LevelupActivityPaymentInfoBinding((FrameLayout) root, (FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
