/*
 * Binds a layout that consists of one RadioButton used as a tip choice. The inflate method
 * inflates it, optionally attaches it, checks that it is non-null and wraps it, with no child
 * lookups.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupTipRadioButtonBinding implements ViewBinding {
    public final RadioButton rootView;

    public LevelupTipRadioButtonBinding(RadioButton radioButton) {
        this.rootView = radioButton;
    }

    public static LevelupTipRadioButtonBinding inflate(LayoutInflater layoutInflater) {
        // Creates a detached button that the caller can add to a group later.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupTipRadioButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_tip_radio_button, viewGroup, false);
        // Attachment happens here, not during inflation, and it requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The message "rootView" marks a null inflation, and the next cast requires a RadioButton
        // root.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupTipRadioButtonBinding((RadioButton) inflate);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
