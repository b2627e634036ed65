/*
 * Inflates the levelup_fragment_custom_progress_campaign layout and checks four required children
 * in a fixed order: overlay, list, progress, toolbar. It returns a binding that holds the root,
 * the button overlay, the content list and a nested loading binding. The first missing child stops
 * the checks and raises a NullPointerException naming its id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentCustomGalnoVexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ButtonOverlay campaignActionButtonOverlay;
    public final RecyclerView campaignContentList;
    /**
     * Wraps the view found under android.R.id.progress, so the loading indicator is reached
     * through its own binding rather than as a plain view.
     */
    public final LevelupViewLoadingLargeBinding loading;

    /**
     * The arguments are stored exactly as given, with no null checks. The call in inflate must
     * pass them in this order.
     */
    public LevelupFragmentCustomGalnoVexBinding(ConstraintLayout constraintLayout, ButtonOverlay buttonOverlay, RecyclerView recyclerView, LevelupViewLoadingLargeBinding bind) {
        this.rootView = constraintLayout;
        this.campaignActionButtonOverlay = buttonOverlay;
        this.campaignContentList = recyclerView;
        this.loading = bind;
    }

    public static LevelupFragmentCustomGalnoVexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentCustomGalnoVexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView only when asked lets parent shape
        // the layout params either way. A null parent with attachToParent true throws on addView.
        View view = inflater.inflate(R.layout.levelup_fragment_custom_progress_campaign, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = R.id.campaign_action_button_overlay;
        ButtonOverlay buttonOverlay = (ButtonOverlay) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.campaign_action_button_overlay);
        if (buttonOverlay != null) {
            missingId = R.id.campaign_content_list;
            RecyclerView contentList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.campaign_content_list);
            if (contentList != null) {
                // This child uses a framework id rather than an app id, so the layout must declare
                // it as @android:id/progress.
                missingId = android.R.id.progress;
                View progress = androidx.viewbinding.ViewBindings.findChildViewById(view, android.R.id.progress);
                if (progress != null) {
                    LevelupViewLoadingLargeBinding loadingBinding = LevelupViewLoadingLargeBinding.bind(progress);
                    // The toolbar is required but not stored. When it is absent, missingId is set
                    // to R.id.toolbar just below so the message names it. For example, with the
                    // overlay, list and progress present but no toolbar, the exception names the
                    // toolbar id.
                    View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        SimpleToolbarLayoutBinding.bind(toolbar);
                        return new LevelupFragmentCustomGalnoVexBinding((ConstraintLayout) view, buttonOverlay,
                                contentList, loadingBinding);
                    }
                    missingId = R.id.toolbar;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
