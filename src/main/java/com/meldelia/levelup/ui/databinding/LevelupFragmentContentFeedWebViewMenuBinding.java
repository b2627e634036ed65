/*
 * Inflates the content-feed web-view menu layout, checks that its FragmentContainerView and
 * toolbar children exist, and wraps the ConstraintLayout root in a binding. Only the root is kept
 * as a field. Callers pick an inflate overload and then use getRoot to place the view.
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

public final class LevelupFragmentContentFeedWebViewMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LevelupFragmentContentFeedWebViewMenuBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static LevelupFragmentContentFeedWebViewMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentContentFeedWebViewMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand lets a non-null parent
        // supply layout params without attaching. When attachToParent is true, parent must be
        // non-null or addView throws.
        View view = inflater.inflate(R.layout.levelup_fragment_content_feed_web_view_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = R.id.levelup_content_feed_web_view_menu;
        // The checks run in order, and missingId tracks the id being checked. So a layout with no
        // menu container reports that id even when the toolbar is absent too.
        if ((FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_content_feed_web_view_menu) != null) {
            missingId = R.id.levelup_simple_toolbar;
            View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_simple_toolbar);
            if (toolbar != null) {
                LevelupSimpleToolbarBinding.bind(toolbar);
                return new LevelupFragmentContentFeedWebViewMenuBinding((ConstraintLayout) view);
            }
        }
        // getResourceName returns the full package:type/entry name, which goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
