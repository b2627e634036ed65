/*
 * Inflates the wallet layout and exposes its button overlay, optional-step text, loading
 * sub-binding and list. inflate looks up each required child in turn, tracking the current id in
 * i2, and stops at the first null with a NullPointerException that names it. The progress view is
 * wrapped by LevelupViewLoadingLargeBinding.bind before the list lookup. The toolbar must also be
 * present and is bound with SimpleToolbarLayoutBinding before the binding is built.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentWalletBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ButtonOverlay buttonOverlay;
    public final TextView optionalStep;
    /**
     * Typed wrapper over the child with the platform id android.R.id.progress, not a plain view.
     */
    public final LevelupViewLoadingLargeBinding progress;
    public final RecyclerView recyclerView;

    public LevelupFragmentWalletBinding(ConstraintLayout constraintLayout, ButtonOverlay buttonOverlay, TextView textView, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.buttonOverlay = buttonOverlay;
        this.optionalStep = textView;
        this.progress = levelupViewLoadingLargeBinding;
        this.recyclerView = recyclerView;
    }

    public static LevelupFragmentWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_wallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Checks run in a fixed order (buttonOverlay, optional_step, progress, recycler_view,
        // toolbar), and i2 always names the one being tried, so only the first missing view is
        // reported even when several are absent.
        int i2 = R.id.buttonOverlay;
        ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.buttonOverlay);
        if (buttonOverlay != null) {
            i2 = R.id.optional_step;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.optional_step);
            if (textView != null) {
                // Uses the platform's progress id rather than one from the app's R.
                i2 = android.R.id.progress;
                View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
                if (progressView != null) {
                    LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(progressView);
                    i2 = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        i2 = R.id.toolbar;
                        View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarView != null) {
                            SimpleToolbarLayoutBinding.bind(toolbarView);
                            // The root is cast to ConstraintLayout; any other root type throws
                            // ClassCastException here.
                            return new LevelupFragmentWalletBinding((ConstraintLayout) inflate, buttonOverlay, textView, bind, recyclerView);
                        }
                    }
                }
            }
        }
        // Example: if the toolbar is missing, the first four lookups pass, i2 ends as
        // R.id.toolbar, and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
