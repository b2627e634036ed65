/*
 * Inflates the gift card order confirmation layout, checks six child views and returns a binding
 * holding only the ScrollView root. The order is button1, gift card amount, terms and conditions,
 * then the framework message, text1 and text2. The first absent view stops inflation with a
 * NullPointerException naming its ID.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LinkifiedTextView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentGiftCardOrderConfirmationBinding implements ViewBinding {
    public final ScrollView root;

    public LevelupFragmentGiftCardOrderConfirmationBinding(ScrollView scrollView) {
        this.root = scrollView;
    }

    public static LevelupFragmentGiftCardOrderConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated without attaching; attachToParent true adds it to viewGroup, which must
     * then be non-null, and it stays added if a check then fails.
     */
    public static LevelupFragmentGiftCardOrderConfirmationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_gift_card_order_confirmation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = android.R.id.button1;
        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button1)) != null) {
            missingId = R.id.levelup_gift_card_amount;
            // Here the amount view is cast to TextView and the terms view to LinkifiedTextView; a
            // view of another type under either ID throws ClassCastException before the null test.
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_gift_card_amount)) != null) {
                missingId = R.id.levelup_terms_and_conditions;
                if (((LinkifiedTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_terms_and_conditions)) != null) {
                    missingId = android.R.id.message;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.message)) != null) {
                        missingId = android.R.id.text1;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text1)) != null) {
                            missingId = android.R.id.text2;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text2)) != null) {
                                // The ScrollView cast comes only after all six checks succeed.
                                return new LevelupFragmentGiftCardOrderConfirmationBinding((ScrollView) inflate);
                            }
                        }
                    }
                }
            }
        }
        // If the terms view is absent, missingId is R.id.levelup_terms_and_conditions and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
