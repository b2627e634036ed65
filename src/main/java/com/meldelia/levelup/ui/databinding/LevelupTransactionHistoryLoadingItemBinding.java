package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_transaction_history_loading_item.xml}.
 */
public final class LevelupTransactionHistoryLoadingItemBinding implements ViewBinding {
    /**
     * The root {@code FrameLayout} of the {@code levelup_transaction_history_loading_item.xml} {@link android.view.View}.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Stores the given FrameLayout without any check; callers bypassing inflate must pass this
     * layout's root.
     */
    public LevelupTransactionHistoryLoadingItemBinding(@NonNull final FrameLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_transaction_history_loading_item.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupTransactionHistoryLoadingItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_loading_item.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_transaction_history_loading_item.xml} layout file.
     */
    @NonNull
    public static LevelupTransactionHistoryLoadingItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Produces a detached root with no layout parameters from a parent; the caller adds it to
        // a hierarchy if needed.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code FrameLayout} from the {@code levelup_transaction_history_loading_item.xml} {@link View} xml layout file, using the supplied
     * {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_transaction_history_loading_item.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupTransactionHistoryLoadingItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_loading_item.xml}.
     */
    @NonNull
    public static LevelupTransactionHistoryLoadingItemBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only provides layout parameters; attachToRoot is false, so attaching is handled
        // by hand below.
        final View view = inflater.inflate(R.layout.levelup_transaction_history_loading_item, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        // Fails with a NullPointerException whose message is rootView if the inflater returned
        // null.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        final FrameLayout rootView = (FrameLayout) view;
        return new LevelupTransactionHistoryLoadingItemBinding(rootView);
    }

    /**
     * Gets the root {@code FrameLayout} of this binding.
     *
     * @return The root {@code FrameLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
