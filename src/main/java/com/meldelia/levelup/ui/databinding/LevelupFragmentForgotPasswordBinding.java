/*
 * Inflates the forgot password layout, checks for a Button under the framework button1 ID and an
 * EditText under text1, and returns a binding holding only the ScrollView root. The first missing
 * view ends inflation with a NullPointerException naming it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentForgotPasswordBinding implements ViewBinding {
    public final ScrollView root;

    public LevelupFragmentForgotPasswordBinding(ScrollView scrollView) {
        this.root = scrollView;
    }

    public static LevelupFragmentForgotPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; the view is added to viewGroup only when attachToParent is
     * true, which then requires a non-null viewGroup.
     */
    public static LevelupFragmentForgotPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_forgot_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = android.R.id.button1;
        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button1)) != null) {
            missingId = android.R.id.text1;
            if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text1)) != null) {
                // The root cast happens only after both checks pass, so a missing view is reported
                // before a wrong root type.
                return new LevelupFragmentForgotPasswordBinding((ScrollView) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
