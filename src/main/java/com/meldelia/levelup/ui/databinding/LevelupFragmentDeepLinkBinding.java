/*
 * Inflates the deep-link layout and wraps its FrameLayout root. The binding has no required
 * children, so the only check is on the inflated view itself.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentDeepLinkBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentDeepLinkBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static LevelupFragmentDeepLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentDeepLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true; parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.levelup_fragment_deep_link, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A null inflated view would fail here with the message "rootView". A root that is not a
        // FrameLayout fails at the cast on the next line instead.
        Objects.requireNonNull(view, "rootView");
        return new LevelupFragmentDeepLinkBinding((FrameLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
