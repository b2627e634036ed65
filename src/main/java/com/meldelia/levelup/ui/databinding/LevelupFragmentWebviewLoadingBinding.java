/*
 * Inflates the levelup_fragment_webview_loading layout and wraps its FrameLayout root; it does no
 * child lookups, so callers get only getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentWebviewLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentWebviewLoadingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static LevelupFragmentWebviewLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentWebviewLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_webview_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // A null inflater result throws NullPointerException with the message rootView; the cast
        // after it requires the layout's root to be a FrameLayout.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupFragmentWebviewLoadingBinding((FrameLayout) inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
