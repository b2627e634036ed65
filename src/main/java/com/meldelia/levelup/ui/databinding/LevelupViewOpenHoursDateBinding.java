package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} implementation for {@code levelup_view_open_hours_date.xml}.
 */
public final class LevelupViewOpenHoursDateBinding implements ViewBinding {
    /**
     * The root {@code LinearLayout} of the {@code levelup_view_open_hours_date.xml} {@link android.view.View}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Stores the given LinearLayout unchecked. The label and period text views are guaranteed only
     * when it comes from inflate.
     */
    public LevelupViewOpenHoursDateBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code LinearLayout} from the {@code levelup_view_open_hours_date.xml} {@link View}, using the supplied {@link LayoutInflater},
     * without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewOpenHoursDateBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_date.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_open_hours_date.xml} layout file.
     */
    @NonNull
    public static LevelupViewOpenHoursDateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code LinearLayout} from the {@code levelup_view_open_hours_date.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_open_hours_date.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewOpenHoursDateBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_date.xml}.
     */
    @NonNull
    public static LevelupViewOpenHoursDateBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent is passed for layout parameters only; attaching is done by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_open_hours_date, parent, false);
        // Set before each lookup. If both the label and the period are missing, the message names
        // the label, because it is checked first.
        int id;
        missingId: {
            // Attaching comes first, so a missing child throws after the view is already added to
            // parent. A null parent with a true flag throws a NullPointerException here.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_view_openhours_label;
            // Throws ClassCastException if this ID is on a view that is not a TextView. Only the
            // view's presence matters; it is not stored.
            final TextView id_levelup_view_openhours_label = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_view_openhours_label);
            if (id_levelup_view_openhours_label == null) {
                break missingId;
            }
            id = R.id.levelup_view_openhours_period;
            // Same requirement for the period view; a layout without it cannot be bound.
            final TextView id_levelup_view_openhours_period = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_view_openhours_period);
            if (id_levelup_view_openhours_period == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupViewOpenHoursDateBinding((LinearLayout) view);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException if id
        // does not resolve.
        final String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Gets the root {@code LinearLayout} of this binding.
     *
     * @return The root {@code LinearLayout} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
