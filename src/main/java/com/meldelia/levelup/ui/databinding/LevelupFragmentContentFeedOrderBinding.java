/*
 * Inflates the content-feed order layout, checks for a fragment container and a toolbar, and keeps
 * only the ConstraintLayout root. The container lookup runs first, and the first absent id is
 * named in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupSimpleToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentContentFeedOrderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LevelupFragmentContentFeedOrderBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static LevelupFragmentContentFeedOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching when z is true happens before the checks and requires a non-null viewGroup;
     * otherwise viewGroup only supplies layout params.
     */
    public static LevelupFragmentContentFeedOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_content_feed_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // If the menu landing container is present but the toolbar is not, i has moved to the
        // toolbar id, which is what the message reports.
        int i = R.id.levelup_content_feed_menu_landing;
        if (((FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_content_feed_menu_landing)) != null) {
            i = R.id.levelup_simple_toolbar;
            View findViewByIdDeep = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_simple_toolbar);
            if (findViewByIdDeep != null) {
                LevelupSimpleToolbarBinding.bind(findViewByIdDeep);
                // A top view that is not a ConstraintLayout makes this cast throw
                // ClassCastException.
                return new LevelupFragmentContentFeedOrderBinding((ConstraintLayout) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
