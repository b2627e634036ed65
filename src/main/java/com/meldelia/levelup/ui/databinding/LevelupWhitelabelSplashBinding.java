/*
 * Inflates the splash layout, optionally adds it to a parent, and wraps its LinearLayout root. No
 * children are checked, so the binding offers only getRoot.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupWhitelabelSplashBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupWhitelabelSplashBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static LevelupWhitelabelSplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates detached and adds to viewGroup only when attachToParent is true, so a null parent
     * is acceptable only with false, as the one-argument inflate passes.
     */
    public static LevelupWhitelabelSplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_whitelabel_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupWhitelabelSplashBinding((LinearLayout) inflate);
    }

    @Override
    public final View getRoot() {
        LinearLayout linearLayout = this.rootView;
        return linearLayout;
    }
}
