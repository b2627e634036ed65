/*
 * Inflates the FAQ feedback layout and binds its button overlay, header text, InputField2 and a
 * nested loading binding, exposing the ConstraintLayout root. Each view is looked up in turn:
 * button overlay, header, input field, progress, toolbar. The first one missing ends inflation
 * with a NullPointerException that names its resource. The toolbar is required but not stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.design.view.inputfield.InputField2;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFaqFeedbackBinding implements ViewBinding {
    public final ButtonOverlay buttonOverlay;
    public final TextView header;
    public final InputField2 inputField;
    public final LevelupViewLoadingLargeBinding loading;
    public final ConstraintLayout root;

    /**
     * Parameters after the root follow lookup order, which here also matches the field declaration
     * order apart from root.
     */
    public LevelupFragmentFaqFeedbackBinding(ConstraintLayout constraintLayout, ButtonOverlay buttonOverlay, TextView textView, InputField2 inputField2, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding) {
        this.root = constraintLayout;
        this.buttonOverlay = buttonOverlay;
        this.header = textView;
        this.inputField = inputField2;
        this.loading = levelupViewLoadingLargeBinding;
    }

    public static LevelupFragmentFaqFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentFaqFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added to viewGroup only when asked, so
        // attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_faq_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The root is cast before any child check, so a layout whose root is not a
        // ConstraintLayout fails with ClassCastException instead of the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int missingId = R.id.buttonOverlay;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when nothing matches; that null drives each branch.
        ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonOverlay);
        if (buttonOverlay != null) {
            missingId = R.id.header;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.header);
            if (textView != null) {
                missingId = R.id.inputField;
                InputField2 inputField2 = (InputField2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.inputField);
                if (inputField2 != null) {
                    missingId = android.R.id.progress;
                    View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                    if (progressView != null) {
                        LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(progressView);
                        missingId = R.id.toolbar;
                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarView != null) {
                            SimpleToolbarLayoutBinding.bind(toolbarView);
                            return new LevelupFragmentFaqFeedbackBinding(constraintLayout, buttonOverlay, textView, inputField2, bind);
                        }
                    }
                }
            }
        }
        // With no input field, for example, missingId holds R.id.inputField and the message ends
        // in id/inputField.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
