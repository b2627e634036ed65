/*
 * Inflates the FAQ contact layout and binds its body and title texts, the button overlay, the
 * content container and a nested loading binding built from the framework progress view. Lookups
 * run in a fixed order: body, button overlay, content, progress, title, toolbar. The first one
 * that is absent aborts with a NullPointerException naming it. The toolbar must exist for the
 * binding to succeed, but no field holds it.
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

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFaqContactBinding implements ViewBinding {
    public final TextView body;
    public final ButtonOverlay buttonOverlay;
    public final ConstraintLayout content;
    public final LevelupViewLoadingLargeBinding loading;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * After the root, arguments follow lookup order: body, button overlay, content, loading,
     * title. This differs from the alphabetical field order, and swapping the two ConstraintLayout
     * or the two TextView arguments would still compile but bind the wrong views.
     */
    public LevelupFragmentFaqContactBinding(ConstraintLayout constraintLayout, TextView textView, ButtonOverlay buttonOverlay, ConstraintLayout constraintLayout2, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding, TextView textView2) {
        this.root = constraintLayout;
        this.body = textView;
        this.buttonOverlay = buttonOverlay;
        this.content = constraintLayout2;
        this.loading = levelupViewLoadingLargeBinding;
        this.title = textView2;
    }

    public static LevelupFragmentFaqContactBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentFaqContactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to the inflater and adding the view by hand means the returned root is the
        // inflated layout, never the parent; when attachToParent is true viewGroup must not be
        // null, and the view is already attached if a later check fails.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_faq_contact, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = R.id.body;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.body);
        if (textView != null) {
            missingId = R.id.buttonOverlay;
            ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonOverlay);
            if (buttonOverlay != null) {
                missingId = R.id.content;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content);
                if (constraintLayout != null) {
                    missingId = android.R.id.progress;
                    // The loading view is found under the framework progress ID rather than an app
                    // ID, then wrapped by LevelupViewLoadingLargeBinding.bind before the remaining
                    // lookups run.
                    View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                    if (progressView != null) {
                        LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(progressView);
                        missingId = R.id.title;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView2 != null) {
                            missingId = R.id.toolbar;
                            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (toolbarView != null) {
                                SimpleToolbarLayoutBinding.bind(toolbarView);
                                return new LevelupFragmentFaqContactBinding((ConstraintLayout) inflate, textView, buttonOverlay, constraintLayout, bind, textView2);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last ID assigned before the failed lookup; a missing title, for
        // example, gives a message ending in id/title.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
