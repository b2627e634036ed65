/*
 * Inflates the create-lock navigation layout and exposes only its FrameLayout root. Before
 * returning, it requires a TextView under levelup_fragment_content and a LoadingView under the
 * platform ID android.R.id.progress.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentNavigationCreateLockBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentNavigationCreateLockBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentNavigationCreateLockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentNavigationCreateLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches; z alone decides whether viewGroup gets the view.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_navigation_create_lock, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.levelup_fragment_content;
        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            // This check uses a framework ID rather than the app's R, so a failure here reports a
            // name in the android package.
            i = android.R.id.progress;
            if (((LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress)) != null) {
                // Neither child is kept; callers must find them from getRoot.
                return new LevelupFragmentNavigationCreateLockBinding((FrameLayout) inflate);
            }
        }
        // Thrown with i set to whichever of the two IDs was missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
