package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} implementation for {@code levelup_transaction_history_error_item.xml}.
 */
public final class LevelupTransactionHistoryErrorItemBinding implements ViewBinding {
    /**
     * The root {@code ConstraintLayout} of the {@code levelup_transaction_history_error_item.xml} {@link android.view.View}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given ConstraintLayout without checking it. The inflate method is what guarantees
     * the required image view exists inside it.
     */
    public LevelupTransactionHistoryErrorItemBinding(@NonNull final ConstraintLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code ConstraintLayout} from the {@code levelup_transaction_history_error_item.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupTransactionHistoryErrorItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_error_item.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_transaction_history_error_item.xml} layout file.
     */
    @NonNull
    public static LevelupTransactionHistoryErrorItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code ConstraintLayout} from the {@code levelup_transaction_history_error_item.xml} {@link View} xml layout file, using the supplied
     * {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_transaction_history_error_item.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupTransactionHistoryErrorItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_error_item.xml}.
     */
    @NonNull
    public static LevelupTransactionHistoryErrorItemBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only supplies layout parameters here; the inflater does not attach the view.
        final View view = inflater.inflate(R.layout.levelup_transaction_history_error_item, parent, false);
        // Set before each lookup. After a break, it holds the ID of the view that was not found,
        // which the exception message then names.
        int id;
        missingId: {
            // Attaching comes before the lookup. A missing image therefore throws with the view
            // already added to parent. A true flag with a null parent throws a
            // NullPointerException here.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_transaction_history_error_image;
            // Throws ClassCastException if the view with this ID is not an ImageView. The image is
            // only checked for presence; the binding stores just the root.
            final ImageView id_levelup_transaction_history_error_image = (ImageView) ViewBindings.findChildViewById(view, R.id.levelup_transaction_history_error_image);
            if (id_levelup_transaction_history_error_image == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupTransactionHistoryErrorItemBinding((ConstraintLayout) view);
        }
        // Reached only through the break. getResources().getResourceName throws
        // Resources.NotFoundException if id does not resolve to a resource.
        final String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Gets the root {@code ConstraintLayout} of this binding.
     *
     * @return The root {@code ConstraintLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
