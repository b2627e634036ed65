/*
 * Wraps the levelup_fragment_menu_pager layout in typed fields: a LinearLayout root holding an
 * embedded-message include, a ViewPager, a TabLayout, and a loading include found under
 * android.R.id.progress. Both inflate overloads end in the three-argument one. It inflates the
 * layout, attaches it if asked, then looks up each required view in a fixed order. It either
 * builds the binding or throws with the first id it could not find, and each include is wrapped in
 * its own binding class before it is stored.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelupFragmentMenuPagerBinding implements ViewBinding {
    public final LevelupLayoutEmbeddedMessageBinding embeddedMessage;
    public final LevelupViewLoadingLargeBinding loadingView;
    public final ViewPager pager;
    public final LinearLayout rootView;
    public final TabLayout tabs;

    /**
     * Only stores views that were already resolved and does no lookups or null checks, so a
     * complete instance normally comes from inflate.
     */
    public LevelupFragmentMenuPagerBinding(LinearLayout rootView, LevelupLayoutEmbeddedMessageBinding embeddedMessage, ViewPager pager, TabLayout tabs, LevelupViewLoadingLargeBinding loadingView) {
        this.rootView = rootView;
        this.embeddedMessage = embeddedMessage;
        this.pager = pager;
        this.tabs = tabs;
        this.loadingView = loadingView;
    }

    @Override // binding.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentMenuPagerBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a parent and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentMenuPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still supplies LayoutParams, and
        // attachToParent true needs a non-null parent because addView is called on it directly. If
        // a later lookup throws, the root stays added to parent.
        View rootView = inflater.inflate(R.layout.levelup_fragment_menu_pager, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i holds the id currently looked up, reported if that view is missing
        int i = R.id.levelup_embedded_message_container;
        View levelupEmbeddedMessage = ViewBindings.findChildViewById(rootView, R.id.levelup_embedded_message_container);
        if (levelupEmbeddedMessage != null) {
            LevelupLayoutEmbeddedMessageBinding bindLevelupEmbeddedMessage = LevelupLayoutEmbeddedMessageBinding.bind(levelupEmbeddedMessage);
            i = R.id.levelup_menu_pager;
            ViewPager levelupMenuPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_pager);
            if (levelupMenuPager != null) {
                i = R.id.levelup_menu_pager_tabs;
                TabLayout levelupMenuPagerTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.levelup_menu_pager_tabs);
                if (levelupMenuPagerTabs != null) {
                    i = android.R.id.progress;
                    View progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
                    if (progress != null) {
                        LevelupViewLoadingLargeBinding bindProgress = LevelupViewLoadingLargeBinding.bind(progress);
                        return new LevelupFragmentMenuPagerBinding((LinearLayout) rootView, bindLevelupEmbeddedMessage, levelupMenuPager, levelupMenuPagerTabs, bindProgress);
                    }
                }
            }
        }
        // Suppose the embedded message is found but the pager is not: i is levelup_menu_pager at
        // this point, so that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
