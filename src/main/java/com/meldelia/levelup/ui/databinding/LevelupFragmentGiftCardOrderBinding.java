/*
 * Inflates the gift card order layout and checks eight child views before returning a binding that
 * exposes only the ScrollView root. Checks run: button1, gift card amount, header image, header
 * web image, then the framework message, summary, text1 and text2. The first one missing ends
 * inflation with a NullPointerException that names it.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentGiftCardOrderBinding implements ViewBinding {
    public final ScrollView root;

    public LevelupFragmentGiftCardOrderBinding(ScrollView scrollView) {
        this.root = scrollView;
    }

    public static LevelupFragmentGiftCardOrderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added to viewGroup only when
     * attachToParent is true; viewGroup must then be non-null.
     */
    public static LevelupFragmentGiftCardOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_gift_card_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId = android.R.id.button1;
        if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button1)) != null) {
            // The root is cast once the button is found, so a root that is not a ScrollView fails
            // with ClassCastException after the first check but before the rest.
            ScrollView scrollView = (ScrollView) inflate;
            missingId = R.id.levelup_gift_card_amount;
            if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_gift_card_amount)) != null) {
                missingId = R.id.levelup_gift_card_order_header_image;
                // Both the plain ImageView and the WebImageView header must be present; if either
                // is missing, the whole binding fails.
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_gift_card_order_header_image)) != null) {
                    missingId = R.id.levelup_gift_card_order_header_web_image;
                    if (((WebImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_gift_card_order_header_web_image)) != null) {
                        missingId = android.R.id.message;
                        // message, text1 and text2 are cast to EditText and summary to TextView,
                        // so a view of another type under these IDs throws ClassCastException.
                        if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.message)) != null) {
                            missingId = android.R.id.summary;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.summary)) != null) {
                                missingId = android.R.id.text1;
                                if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text1)) != null) {
                                    missingId = android.R.id.text2;
                                    if (((EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.text2)) != null) {
                                        return new LevelupFragmentGiftCardOrderBinding(scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With everything present but text2, missingId is android.R.id.text2 and its name comes
        // from the framework resources, such as android:id/text2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
