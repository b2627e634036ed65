/*
 * Inflates the credit navigation layout and exposes only its LinearLayout root. It first requires
 * three children in order: a TextView under levelup_fragment_content, a LoadingView under
 * android.R.id.progress and a TextView under android.R.id.text1. A NullPointerException names the
 * first one missing.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentNavigationCreditBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupFragmentNavigationCreditBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LevelupFragmentNavigationCreditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentNavigationCreditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the addView below attaches only when z is true.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_navigation_credit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.levelup_fragment_content;
        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            // The last two checks use platform IDs, so a failure reports a name in the android
            // package rather than the app's.
            i = android.R.id.progress;
            if (((LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.progress)) != null) {
                i = android.R.id.text1;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text1)) != null) {
                    // Only the root is kept, cast to LinearLayout; the three checked children are
                    // reached through getRoot.
                    return new LevelupFragmentNavigationCreditBinding((LinearLayout) inflate);
                }
            }
        }
        // If z was true, the view has already joined viewGroup when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
