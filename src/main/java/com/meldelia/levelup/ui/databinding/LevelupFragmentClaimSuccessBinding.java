/*
 * Inflates the claim-success layout, whose root is a ScrollView, and verifies five required views
 * before returning a binding that keeps only that root. The lookups run in nested order, and the
 * first missing id is reported in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LinkifiedTextView;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentClaimSuccessBinding implements ViewBinding {
    public final ScrollView root;

    public LevelupFragmentClaimSuccessBinding(ScrollView scrollView) {
        this.root = scrollView;
    }

    public static LevelupFragmentClaimSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the view is added to viewGroup before the checks, so viewGroup must be non-null;
     * with z false the parent only shapes the layout params.
     */
    public static LevelupFragmentClaimSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_claim_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the id being looked up. If the email share button and the image are present
        // but the sharing section is not, i holds the sharing section's id at the throw.
        int i = R.id.levelup_claim_success_email_share;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_claim_success_email_share);
        if (button != null) {
            i = R.id.levelup_claim_success_image;
            if (((WebImageViewWithOverlay) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_claim_success_image)) != null) {
                i = R.id.levelup_claim_success_sharing_section;
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_claim_success_sharing_section)) != null) {
                    i = R.id.levelup_fragment_content;
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                        i = android.R.id.text1;
                        if (((LinkifiedTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text1)) != null) {
                            // This cast needs the layout's top view to be a ScrollView; anything
                            // else throws ClassCastException instead of returning.
                            return new LevelupFragmentClaimSuccessBinding((ScrollView) inflate);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
