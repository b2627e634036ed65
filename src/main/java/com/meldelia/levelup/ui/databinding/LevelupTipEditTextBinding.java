/*
 * Binds a layout that consists of one EditText used for tip entry. The inflate method inflates it,
 * optionally attaches it, checks that it is non-null and wraps it; there are no child views to
 * find.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupTipEditTextBinding implements ViewBinding {
    public final EditText rootView;

    public LevelupTipEditTextBinding(EditText editText) {
        this.rootView = editText;
    }

    public static LevelupTipEditTextBinding inflate(LayoutInflater layoutInflater) {
        // Returns the field detached and without parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupTipEditTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_tip_edit_text, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null for this call.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Throws with "rootView" on a null result, before the EditText cast runs.
        Objects.requireNonNull(inflate, "rootView");
        return new LevelupTipEditTextBinding((EditText) inflate);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
