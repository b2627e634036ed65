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
 * View binding for <code>levelup_activity_gift_card_order.xml</code>.
 */
public final class LevelupActivityGiftCardOrderBinding implements ViewBinding {
    /**
     * Holds only the root, which inflate requires to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityGiftCardOrderBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityGiftCardOrderBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_gift_card_order
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityGiftCardOrderBinding} instance.
     */
    @NonNull
    public static LevelupActivityGiftCardOrderBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityGiftCardOrderBinding} instance.
     * @see LevelupActivityGiftCardOrderBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityGiftCardOrderBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Passing false means the inflater returns the root rather than the parent, and never adds
        // it anywhere itself.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_gift_card_order,
                parent,
                false);

        if (attachToParent) {
            // Fails with NullPointerException if attachToParent is true but the parent is null.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException for a non-FrameLayout root.
        return new LevelupActivityGiftCardOrderBinding((FrameLayout)rootView);
    }
}
