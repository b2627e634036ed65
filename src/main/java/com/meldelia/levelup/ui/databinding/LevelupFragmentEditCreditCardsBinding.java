/*
 * Inflates the credit-card editing layout and wraps the FrameLayout root. It checks, in order, a
 * Button under android.R.id.button1, a content LinearLayout, and a ListView under
 * android.R.id.list. The sequence matches the delivery-address picker binding, except that button1
 * must be a Button rather than a TextView.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentEditCreditCardsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LevelupFragmentEditCreditCardsBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static LevelupFragmentEditCreditCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LevelupFragmentEditCreditCardsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true; parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.levelup_fragment_edit_credit_cards, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id reported when a required view is missing.
        int missingId = android.R.id.button1;
        if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, android.R.id.button1) != null) {
            missingId = R.id.levelup_fragment_content;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.levelup_fragment_content) != null) {
                missingId = android.R.id.list;
                if ((ListView) androidx.viewbinding.ViewBindings.findChildViewById(view, android.R.id.list) != null) {
                    return new LevelupFragmentEditCreditCardsBinding((FrameLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
