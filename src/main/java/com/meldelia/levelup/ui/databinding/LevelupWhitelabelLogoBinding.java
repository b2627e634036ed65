/*
 * Inflates the logo layout, whose root is itself a TextView, and wraps it. There are no child
 * views to check, so the only check is that inflation produced a root.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupWhitelabelLogoBinding implements ViewBinding {
    public final TextView rootView;

    public LevelupWhitelabelLogoBinding(TextView textView) {
        this.rootView = textView;
    }

    public static LevelupWhitelabelLogoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupWhitelabelLogoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_whitelabel_logo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Fails with the message "rootView" if inflation returned null; the following cast
        // requires the root to be a TextView.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupWhitelabelLogoBinding((TextView) inflate);
    }

    @Override
    public final View getRoot() {
        TextView textView = this.rootView;
        return textView;
    }
}
