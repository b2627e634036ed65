/*
 * Inflates the refer-a-friend layout and keeps only its root, a ScrollView, with no child lookups.
 * inflate requires a non-null root, attaches it to the parent when asked, and returns a binding
 * whose getRoot hands that ScrollView back.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_refer_a_friend}.
 */
public final class LevelupActivityReferAFriendBinding implements ViewBinding {
    /**
     * Typed as ScrollView, so the layout's root must be a ScrollView for inflate's cast to
     * succeed.
     */
    public final ScrollView rootView;

    public LevelupActivityReferAFriendBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    /**
     * Delegates with no parent, so the root is neither attached nor given parent-specific layout
     * params.
     */
    public static LevelupActivityReferAFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupActivityReferAFriendBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with parent but attach false yields parent-fitted layout params while leaving
        // attachment to addView.
        View root = inflater.inflate(R.layout.levelup_activity_refer_a_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Fails fast with a NullPointerException whose message is rootView if no view came back.
        Objects.requireNonNull(root, "rootView");
        // Throws ClassCastException unless the root element is a ScrollView.
        return new LevelupActivityReferAFriendBinding((ScrollView) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
