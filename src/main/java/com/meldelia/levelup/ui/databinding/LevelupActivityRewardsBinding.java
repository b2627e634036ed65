/*
 * Inflates the rewards layout, whose root is itself a ViewPager, and keeps only that root. inflate
 * checks it for null, attaches it to the parent when asked, and casts it, so callers can use the
 * ViewPager directly through the rootView field.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_rewards}.
 */
public final class LevelupActivityRewardsBinding implements ViewBinding {
    /**
     * Typed as ViewPager so callers get paging methods without a cast; getRoot still returns it as
     * a plain View.
     */
    public final ViewPager rootView;

    public LevelupActivityRewardsBinding(ViewPager rootView) {
        this.rootView = rootView;
    }

    public static LevelupActivityRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static LevelupActivityRewardsBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating against parent without attaching gives the ViewPager layout params suited to
        // that parent.
        View root = inflater.inflate(R.layout.levelup_activity_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // A null root is rejected here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(root, "rootView");
        // ClassCastException is thrown if the layout's root element is not a ViewPager.
        return new LevelupActivityRewardsBinding((ViewPager) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
