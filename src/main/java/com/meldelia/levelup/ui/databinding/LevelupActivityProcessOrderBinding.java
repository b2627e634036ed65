/*
 * Inflates the process-order layout and keeps only its root FrameLayout, with no child lookups.
 * inflate requires a non-null root, attaches it to the parent only when asked, and returns a
 * binding whose getRoot gives back that root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_process_order}.
 */
public final class LevelupActivityProcessOrderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupActivityProcessOrderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Delegates with a null parent and no attach; passing true through the other overload requires
     * a non-null parent.
     */
    public static LevelupActivityProcessOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupActivityProcessOrderBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by addView below when
        // requested.
        View root = inflater.inflate(R.layout.levelup_activity_process_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // A null root stops here with NullPointerException carrying the message rootView.
        Objects.requireNonNull(root, "rootView");
        // Throws ClassCastException unless the layout's top-level element is a FrameLayout.
        return new LevelupActivityProcessOrderBinding((FrameLayout) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
