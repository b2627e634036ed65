/*
 * Inflates the claim interstitial layout straight into a required parent, which then serves as the
 * binding's root, and checks that the parent contains button1.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentClaimInterstitialBinding implements ViewBinding {
    public final View root;

    public LevelupFragmentClaimInterstitialBinding(View view) {
        this.root = view;
    }

    public static LevelupFragmentClaimInterstitialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with the message "parent". The layout is then inflated with the
        // parent as root and attached to it, so the lookup searches the parent rather than a
        // separate inflated view.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.levelup_fragment_claim_interstitial, viewGroup);
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewGroup, android.R.id.button1);
        if (button != null) {
            return new LevelupFragmentClaimInterstitialBinding(viewGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(android.R.id.button1)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
