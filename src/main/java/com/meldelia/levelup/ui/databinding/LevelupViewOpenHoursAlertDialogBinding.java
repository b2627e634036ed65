package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.selberen.view.OpenHoursDialogView;

import java.util.Objects;

/**
 * A {@link ViewBinding} implementation for {@code levelup_view_open_hours_alert_dialog.xml}.
 */
public final class LevelupViewOpenHoursAlertDialogBinding implements ViewBinding {
    /**
     * The root {@code OpenHoursDialogView} of the {@code levelup_view_open_hours_alert_dialog.xml} {@link android.view.View}.
     */
    @NonNull
    public final OpenHoursDialogView root;

    /**
     * Stores the given OpenHoursDialogView without checking it.
     */
    public LevelupViewOpenHoursAlertDialogBinding(@NonNull final OpenHoursDialogView root) {
        this.root = root;
    }

    /**
     * Gets the root {@code OpenHoursDialogView} from the {@code levelup_view_open_hours_alert_dialog.xml} {@link View}, using the supplied {@link
     * LayoutInflater}, without attaching it to a parent view.
     *
     * @return A newly-instantiated {@link LevelupViewOpenHoursAlertDialogBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_alert_dialog.xml}.
     * @param inflater The inflater used to inflate the {@code levelup_view_open_hours_alert_dialog.xml} layout file.
     */
    @NonNull
    public static LevelupViewOpenHoursAlertDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Leaves the root detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root {@code OpenHoursDialogView} from the {@code levelup_view_open_hours_alert_dialog.xml} {@link View} xml layout file, using the supplied
     * {@link LayoutInflater}, optionally attaching it to a given parent.
     *
     * @param inflater The inflater to use to inflate the {@code levelup_view_open_hours_alert_dialog.xml} file.
     * @param parent An optional parent to automatically attach the newly inflated view to.
     * @param attachToParent If specified, {@code parent} must be non-null, and the inflated view will be automatically attached to the parent view.
     * @return A newly-instantiated {@link LevelupViewOpenHoursAlertDialogBinding} wrapping the root {@link View} instance from {@code
     * levelup_view_open_hours_alert_dialog.xml}.
     */
    @NonNull
    public static LevelupViewOpenHoursAlertDialogBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // parent is used for layout parameters only; attachToRoot is false, so attaching happens
        // by hand below.
        final View view = inflater.inflate(R.layout.levelup_view_open_hours_alert_dialog, parent, false);
        // addView throws a NullPointerException if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(view);
        }
        // A null inflation result fails here with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // The layout's root element must be an OpenHoursDialogView or a subclass; anything else
        // throws ClassCastException.
        final OpenHoursDialogView rootView = (OpenHoursDialogView) view;
        return new LevelupViewOpenHoursAlertDialogBinding(rootView);
    }

    /**
     * Gets the root {@code OpenHoursDialogView} of this binding.
     *
     * @return The root {@code OpenHoursDialogView} view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
