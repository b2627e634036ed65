package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_view_input_field_2 layout.
 */
public final class LevelupViewInputField2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public LevelupViewInputField2Binding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupViewInputField2Binding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_input_field_2.xml file.
     * @return A view binding of the LevelupViewInputField2 view.
     */
    @NonNull
    public static LevelupViewInputField2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupViewInputField2Binding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_input_field_2.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupViewInputField2 view.
     */
    @NonNull
    public static LevelupViewInputField2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_view_input_field_2, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id tracks the current lookup for the message. The order is charCounter,
        // inputFieldDefault, labelText, supportText, and the first missing view is the one named.
        int id;
        missingId: {
            // All four views are only checked for presence and type; the binding holds just the
            // root.
            id = R.id.charCounter;
            TextView charCounter = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (charCounter == null) {
                break missingId;
            }

            id = R.id.inputFieldDefault;
            EditText inputFieldDefault = (EditText) ViewBindings.findChildViewById(rootView, id);

            if (inputFieldDefault == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (labelText == null) {
                break missingId;
            }

            id = R.id.supportText;
            TextView supportText = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (supportText == null) {
                break missingId;
            }

            // The root cast runs after all checks, so a missing view is reported before a wrong
            // root type.
            return new LevelupViewInputField2Binding((ConstraintLayout) rootView);
        }

        // getResourceName turns id into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
