package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} implementation for {@code levelup_transaction_history_item.xml}.
 */
public final class LevelupTransactionHistoryItemBinding implements ViewBinding {
    /**
     * The root {@code ConstraintLayout} of the {@code levelup_transaction_history_item.xml} {@link android.view.View}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A reference to the element in {@code levelup_transaction_history_item.xml} with the {@code @id/levelup_transaction_history_item_amount} id.
     */
    @NonNull
    public final TextView amount;

    /**
     * A reference to the element in {@code levelup_transaction_history_item.xml} with the {@code @id/levelup_transaction_history_item_date} id.
     */
    @NonNull
    public final TextView date;

    /**
     * A reference to the element in {@code levelup_transaction_history_item.xml} with the {@code @id/levelup_transaction_history_item_refunded_mark} id.
     */
    @NonNull
    public final ImageView refundedMark;

    /**
     * A reference to the element in {@code levelup_transaction_history_item.xml} with the {@code @id/levelup_transaction_history_item_title} id.
     */
    @NonNull
    public final TextView title;

    /**
     * Stores the root and the four child views exactly as given. It does not verify that the
     * children sit inside root; only inflate guarantees that.
     */
    public LevelupTransactionHistoryItemBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final TextView amount,
        @NonNull final TextView date,
        @NonNull final ImageView refundedMark,
        @NonNull final TextView title
    ) {
        this.root = root;
        this.amount = amount;
        this.date = date;
        this.refundedMark = refundedMark;
        this.title = title;
    }

    /**
     * Gets the root {@code ConstraintLayout} from the {@code levelup_transaction_history_item.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupTransactionHistoryItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_item.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_transaction_history_item.xml} layout file.
     */
    @NonNull
    public static LevelupTransactionHistoryItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code ConstraintLayout} from the {@code levelup_transaction_history_item.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_transaction_history_item.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupTransactionHistoryItemBinding} wrapping the root {@link View} instance from {@code
     * levelup_transaction_history_item.xml}.
     */
    @NonNull
    public static LevelupTransactionHistoryItemBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent is used for layout parameters only; attaching, when asked for, happens by hand
        // below.
        final View view = inflater.inflate(R.layout.levelup_transaction_history_item, parent, false);
        // Reassigned before every lookup. After a break, it holds the first missing ID in the
        // order amount, date, refunded mark, title.
        int id;
        missingId: {
            // Attaching runs before the lookups, so a missing child throws after the view is
            // already in parent. A true flag with a null parent fails here with a
            // NullPointerException.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_transaction_history_item_amount;
            // Each lookup is cast to its field's type. A view with the right ID but another type
            // throws ClassCastException instead of the missing-view exception.
            final TextView id_levelup_transaction_history_item_amount = (TextView) ViewBindings.findChildViewById(view, R.id.
                levelup_transaction_history_item_amount);
            if (id_levelup_transaction_history_item_amount == null) {
                break missingId;
            }
            id = R.id.levelup_transaction_history_item_date;
            final TextView id_levelup_transaction_history_item_date = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_transaction_history_item_date);
            if (id_levelup_transaction_history_item_date == null) {
                break missingId;
            }
            id = R.id.levelup_transaction_history_item_refunded_mark;
            // The refunded mark is required just like the text views; a layout without this ID
            // cannot be bound.
            final ImageView id_levelup_transaction_history_item_refunded_mark = (ImageView) ViewBindings.findChildViewById(view, R.id.
                levelup_transaction_history_item_refunded_mark);
            if (id_levelup_transaction_history_item_refunded_mark == null) {
                break missingId;
            }
            // The order of these checks only decides which ID the exception names when several are
            // missing; reordering changes the message, not the outcome.
            id = R.id.levelup_transaction_history_item_title;
            final TextView id_levelup_transaction_history_item_title = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_transaction_history_item_title);
            if (id_levelup_transaction_history_item_title == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupTransactionHistoryItemBinding(
                // The root
                (ConstraintLayout) view,
                id_levelup_transaction_history_item_amount,
                id_levelup_transaction_history_item_date,
                id_levelup_transaction_history_item_refunded_mark,
                id_levelup_transaction_history_item_title
            );
        }
        // Reached only through a break. For example, if both date and title are absent, the
        // message names levelup_transaction_history_item_date, because date is checked first.
        final String missingResourceName = view.getResources().getResourceName(id);
        // getResourceName gives the full package:id/name form, so the message identifies the exact
        // resource.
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
