/*
 * Inflates the content-feed home layout, whose top view is a SwipeRefreshLayout, and binds the
 * parallax collapsing toolbar nested inside it. Only one id is required, so the missing-view
 * message names it directly with no tracking variable.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.CollapsingToolbarFixedLayoutParallaxBinding;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentContentFeedHomeBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final CollapsingToolbarFixedLayoutParallaxBinding collapsingToolbarLayoutParallax;
    /**
     * swipeRefresh is the same object as root, because the layout's top view is the swipe-refresh
     * container.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public LevelupFragmentContentFeedHomeBinding(
        SwipeRefreshLayout swipeRefreshLayout,
        CollapsingToolbarFixedLayoutParallaxBinding collapsingToolbarFixedLayoutParallaxBinding,
        SwipeRefreshLayout swipeRefreshLayout2
    ) {
        this.root = swipeRefreshLayout;
        this.collapsingToolbarLayoutParallax = collapsingToolbarFixedLayoutParallaxBinding;
        this.swipeRefresh = swipeRefreshLayout2;
    }

    public static LevelupFragmentContentFeedHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z attaches the view to viewGroup, which must then be non-null, before the toolbar
     * lookup runs.
     */
    public static LevelupFragmentContentFeedHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_content_feed_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        View findViewByIdDeep = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar_layout_parallax);
        if (findViewByIdDeep != null) {
            // The toolbar's binding is built from the found view by its own bind method and stored
            // as collapsingToolbarLayoutParallax.
            CollapsingToolbarFixedLayoutParallaxBinding bind = CollapsingToolbarFixedLayoutParallaxBinding.bind(findViewByIdDeep);
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
            // The single cast object is passed twice, filling both root and swipeRefresh.
            return new LevelupFragmentContentFeedHomeBinding(swipeRefreshLayout, bind, swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.collapsing_toolbar_layout_parallax)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
