/*
 * Binds a layout made of a single TextView that serves as a seekbar label. There are no child
 * views to check, so inflate only verifies the root and wraps it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupSeekbarLabelTextViewBinding implements ViewBinding {
    public final TextView rootView;

    public LevelupSeekbarLabelTextViewBinding(TextView textView) {
        this.rootView = textView;
    }

    public static LevelupSeekbarLabelTextViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupSeekbarLabelTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflation is detached here; attaching, when requested, happens through addView.
        View inflate = layoutInflater.inflate(R.layout.levelup_seekbar_label_text_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Throws a NullPointerException with the message "rootView" if the inflater returned null.
        // The cast below requires the root to be a TextView.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupSeekbarLabelTextViewBinding((TextView) inflate);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
