package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_delivery_address_v2.xml</code>.
 */
public final class LevelupActivityDeliveryAddressV2Binding implements ViewBinding {
    /**
     * Holds the layout root, which inflate requires to be a FrameLayout. This binding exposes no
     * child views.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityDeliveryAddressV2Binding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityDeliveryAddressV2Binding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_delivery_address_v2
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityDeliveryAddressV2Binding} instance.
     */
    @NonNull
    public static LevelupActivityDeliveryAddressV2Binding
    inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityDeliveryAddressV2Binding} instance.
     * @see LevelupActivityDeliveryAddressV2Binding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityDeliveryAddressV2Binding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // False is always passed, so the inflater returns the layout root itself rather than the
        // parent. The parent, when given, only supplies layout params.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_delivery_address_v2,
                parent,
                false);

        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        return new LevelupActivityDeliveryAddressV2Binding((FrameLayout)rootView);
    }
}
