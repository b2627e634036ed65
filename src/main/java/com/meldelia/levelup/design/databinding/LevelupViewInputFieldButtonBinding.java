package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.inputfield.InputField1;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the levelup_view_input_field_button layout.
 */
public final class LevelupViewInputFieldButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final InputField1 inputField;

    public LevelupViewInputFieldButtonBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton button,
            @NonNull InputField1 inputField
    ) {
        this.root = rootView;
        this.button = button;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates a new instance of LevelupViewInputFieldButtonBinding from the given layout inflater.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_input_field_button.xml file.
     * @return A view binding of the LevelupViewInputFieldButton view.
     */
    @NonNull
    public static LevelupViewInputFieldButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of LevelupViewInputFieldButtonBinding from the given layout inflater and attaches
     * it to the given parent if attachToParent is true.
     *
     * @param inflater The layout inflater used to inflate the layout levelup_view_input_field_button.xml file.
     * @param parent The parent viewgroup to attach the inflated layout to if attachToParent is true.
     * @param attachToParent If true, the inflated layout will be added to the parent.
     * @return A view binding of the LevelupViewInputFieldButton view.
     */
    @NonNull
    public static LevelupViewInputFieldButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent, when given, only supplies layout params here; attaching is done by the addView
        // below.
        View rootView = inflater.inflate(R.layout.levelup_view_input_field_button, parent, false);

        // When true, parent must be non-null. The view is attached before the checks, so it stays
        // in parent if one fails.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id tracks the lookup under way. button is checked before input_field_1, so a missing
        // button is reported first.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

            if (button == null) {
                break missingId;
            }

            id = R.id.input_field_1;
            // The view under input_field_1 is cast to InputField1 and stored as inputField; a
            // different view type throws ClassCastException.
            InputField1 inputField = (InputField1) ViewBindings.findChildViewById(rootView, id);

            if (inputField == null) {
                break missingId;
            }

            // The root must be a LinearLayout. That cast runs only after both views are found.
            return new LevelupViewInputFieldButtonBinding((LinearLayout) rootView, button, inputField);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
