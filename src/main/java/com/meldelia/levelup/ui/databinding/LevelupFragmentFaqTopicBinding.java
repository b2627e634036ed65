/*
 * Inflates the FAQ topic list layout and checks for a progress view, a toolbar and the topic
 * RecyclerView, in that order. It returns a binding that keeps the ConstraintLayout root, a nested
 * loading binding and the list. A missing view stops inflation with a NullPointerException naming
 * the first absent ID. The toolbar is required but has no field.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.SimpleToolbarLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentFaqTopicBinding implements ViewBinding {
    public final LevelupViewLoadingLargeBinding loading;
    public final ConstraintLayout root;
    public final RecyclerView topicList;

    public LevelupFragmentFaqTopicBinding(ConstraintLayout constraintLayout, LevelupViewLoadingLargeBinding levelupViewLoadingLargeBinding, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.loading = levelupViewLoadingLargeBinding;
        this.topicList = recyclerView;
    }

    public static LevelupFragmentFaqTopicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentFaqTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_faq_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = android.R.id.progress;
        // The loading binding is built as soon as the progress view is found, before the remaining
        // checks, and uses the framework progress ID.
        View progressView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress);
        if (progressView != null) {
            LevelupViewLoadingLargeBinding bind = LevelupViewLoadingLargeBinding.bind(progressView);
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbarView != null) {
                SimpleToolbarLayoutBinding.bind(toolbarView);
                missingId = R.id.topic_list;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.topic_list);
                if (recyclerView != null) {
                    // The root cast happens only after all three lookups succeed, so a missing
                    // view is reported before a wrong root type would be.
                    return new LevelupFragmentFaqTopicBinding((ConstraintLayout) inflate, bind, recyclerView);
                }
            }
        }
        // With the toolbar present but no topic_list, missingId is R.id.topic_list and the message
        // names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
