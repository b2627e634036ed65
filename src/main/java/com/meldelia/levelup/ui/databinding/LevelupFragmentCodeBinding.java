/*
 * Inflates the code fragment layout, checks that its code view and content container exist, and
 * wraps the FrameLayout root in a binding.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentCodeBinding implements ViewBinding {
    public final FrameLayout root;

    public LevelupFragmentCodeBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static LevelupFragmentCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching happens only when z is true and needs a non-null viewGroup. The code view is
     * looked up first, so if both ids are absent the exception names levelup_code, and if only the
     * container is absent it names levelup_fragment_content.
     */
    public static LevelupFragmentCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.levelup_code;
        if (((LevelUpCodeView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_code)) != null) {
            i = R.id.levelup_fragment_content;
            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                // Only the root is kept in the binding; the two lookups exist to fail at inflation
                // when the layout lacks either view.
                return new LevelupFragmentCodeBinding((FrameLayout) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
