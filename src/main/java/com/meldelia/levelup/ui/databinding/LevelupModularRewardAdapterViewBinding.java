/*
 * Inflates the modular reward adapter view layout and wraps its FrameLayout root. No child views
 * are checked or stored, and getRoot returns that frame.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupModularRewardAdapterViewBinding implements ViewBinding {
    public final FrameLayout root;

    public LevelupModularRewardAdapterViewBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static LevelupModularRewardAdapterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater with attach set to false, and addView runs afterward only
     * when attachToParent is true.
     */
    public static LevelupModularRewardAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_modular_reward_adapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks the inflated root before the cast and the constructor run. A null root raises
        // NullPointerException with the message rootView.
        Objects.requireNonNull(root, "rootView");
        return new LevelupModularRewardAdapterViewBinding((FrameLayout)root);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
