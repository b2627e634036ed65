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
 * A {@link ViewBinding} implementation for {@code levelup_view_open_hours_dialog.xml}.
 */
public final class LevelupViewOpenHoursDialogBinding implements ViewBinding {
    /**
     * The root {@code LinearLayout} of the {@code levelup_view_open_hours_dialog.xml} {@link android.view.View}.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Stores the given LinearLayout unchecked. Only inflate guarantees the day container and the
     * text-based hours view exist.
     */
    public LevelupViewOpenHoursDialogBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    /**
     * Gets the root {@code LinearLayout} from the {@code levelup_view_open_hours_dialog.xml} {@link View}, using the supplied {@link LayoutInflater},
     * without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewOpenHoursDialogBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_dialog.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_open_hours_dialog.xml} layout file.
     */
    @NonNull
    public static LevelupViewOpenHoursDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code LinearLayout} from the {@code levelup_view_open_hours_dialog.xml} {@link View} xml layout file, using the supplied {@link
     * LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_open_hours_dialog.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewOpenHoursDialogBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_dialog.xml}.
     */
    @NonNull
    public static LevelupViewOpenHoursDialogBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent only supplies layout parameters; the view is attached by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_open_hours_dialog, parent, false);
        // Holds the ID being looked up. If both children are missing, the message names the day
        // container, because it is checked first.
        int id;
        missingId: {
            // Attaching runs before the checks, so a failed check throws with the view already in
            // parent. A true flag with a null parent throws a NullPointerException.
            if (attachToParent) {
                parent.addView(view);
            }
            id = R.id.levelup_view_open_hours_day_container;
            // The same day container ID is also required by levelup_view_open_hours.xml. Each
            // lookup searches only within the view inflated here, so the two layouts do not
            // interfere.
            final LinearLayout id_levelup_view_open_hours_day_container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.
                levelup_view_open_hours_day_container);
            if (id_levelup_view_open_hours_day_container == null) {
                break missingId;
            }
            id = R.id.levelup_view_open_hours_text_based_hours;
            // Throws ClassCastException if this ID is on a view that is not a TextView.
            final TextView id_levelup_view_open_hours_text_based_hours = (TextView) ViewBindings.findChildViewById(view, R.id.levelup_view_open_hours_text_based_hours);
            if (id_levelup_view_open_hours_text_based_hours == null) {
                break missingId;
            }
            // We found the elements, create the binding object.
            return new LevelupViewOpenHoursDialogBinding((LinearLayout) view);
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
