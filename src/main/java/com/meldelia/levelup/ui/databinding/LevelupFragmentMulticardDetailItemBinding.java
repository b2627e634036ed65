/*
 * Inflates the payment method detail item layout and exposes only the LinearLayout root. inflate
 * verifies seven children in order without keeping references to them. These are the account,
 * card, delete button, card icon, expiration, nickname and promoted views. A returned binding
 * shows that all seven exist, and callers reach them through getRoot. The first missing ID is
 * reported by name in a NullPointerException.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentMulticardDetailItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LevelupFragmentMulticardDetailItemBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent and false mean the item is neither attached nor given parent layout params.
     */
    public static LevelupFragmentMulticardDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentMulticardDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the z branch does any attaching.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_multicard_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the lookup in progress. If only the nickname is missing, five checks pass and
        // the message names levelup_fragment_payment_method_detail_nickname.
        int i = R.id.levelup_fragment_payment_method_detail_account;
        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_account)) != null) {
            i = R.id.levelup_fragment_payment_method_detail_card;
            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_card)) != null) {
                // The delete button is looked up as a LinearLayout, so a layout using another
                // widget type under this ID throws ClassCastException rather than the missing-view
                // error.
                i = R.id.levelup_fragment_payment_method_detail_card_delete_button;
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_card_delete_button)) != null) {
                    i = R.id.levelup_fragment_payment_method_detail_card_icon;
                    if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_card_icon)) != null) {
                        i = R.id.levelup_fragment_payment_method_detail_expiration;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_expiration)) != null) {
                            i = R.id.levelup_fragment_payment_method_detail_nickname;
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_nickname)) != null) {
                                i = R.id.levelup_fragment_payment_method_detail_promoted;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_payment_method_detail_promoted)) != null) {
                                    // Reached only when all seven views exist; the root must be a
                                    // LinearLayout.
                                    return new LevelupFragmentMulticardDetailItemBinding((LinearLayout) inflate);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view may already be in viewGroup when this throws, if z was true.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
