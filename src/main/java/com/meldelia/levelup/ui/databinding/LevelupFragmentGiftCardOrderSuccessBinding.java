/*
 * Inflates the gift card order success layout and checks that three platform-ID text views
 * (summary, text1, text2) exist beneath its ScrollView root. If they do, it returns a binding that
 * keeps only that root. Callers pick an inflate overload and then reach the tree through getRoot.
 * A layout without any of the three views fails at inflation with a NullPointerException naming
 * the missing ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentGiftCardOrderSuccessBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentGiftCardOrderSuccessBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentGiftCardOrderSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentGiftCardOrderSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only lends layout parameters
        // and attachment happens in exactly one place, the addView below.
        View root = inflater.inflate(R.layout.levelup_fragment_gift_card_order_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step records its ID in id before the lookup and breaks out of this labeled block on
        // a null result, which skips the return. That is why id names the first absent view when
        // the throw below runs.
        missingId: {
            id = android.R.id.summary;
            TextView summary = (TextView) ViewBindings.findChildViewById(root, android.R.id.summary);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            id = android.R.id.text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text2);
            if (text2 == null) {
                break missingId;
            }

            return new LevelupFragmentGiftCardOrderSuccessBinding((ScrollView) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
