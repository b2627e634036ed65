/*
 * Inflates the diagnostic menu layout and requires a ButtonOverlay with id crash_button. It
 * returns a binding that exposes both the ConstraintLayout root and that button.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentDiagnosticMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * When the binding is built through inflate this is non-null, because inflate throws before
     * construction if the button is missing.
     */
    public final ButtonOverlay crashButton;

    public LevelupFragmentDiagnosticMenuBinding(ConstraintLayout constraintLayout, ButtonOverlay buttonOverlay) {
        this.rootView = constraintLayout;
        this.crashButton = buttonOverlay;
    }

    public static LevelupFragmentDiagnosticMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentDiagnosticMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand when attachToParent is true, in which case parent
        // must be non-null.
        View view = inflater.inflate(R.layout.levelup_fragment_diagnostic_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast assumes the view under crash_button is a ButtonOverlay. Any other type fails
        // with ClassCastException before the null check runs.
        ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.crash_button);
        if (buttonOverlay == null) {
            String resourceName = view.getResources().getResourceName(R.id.crash_button);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LevelupFragmentDiagnosticMenuBinding((ConstraintLayout) view, buttonOverlay);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
