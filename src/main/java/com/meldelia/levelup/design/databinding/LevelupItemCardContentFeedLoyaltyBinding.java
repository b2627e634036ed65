/*
 * Inflates the levelup_item_card_content_feed_loyalty layout, a FrameLayout holding a
 * MaterialCardView, a Lottie animation and two TextViews, and returns typed references to each.
 * The three-argument inflate attaches first if asked, then looks up loyalty_card, progress,
 * subtitle and title in that order. The first missing child throws a NullPointerException naming
 * its id, so a returned binding has every field non-null.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupItemCardContentFeedLoyaltyBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Card found under id loyalty_card; it must be a MaterialCardView.
     */
    public final MaterialCardView loyaltyCard;
    /**
     * Animation view found under id progress. A child of another class there throws
     * ClassCastException during inflate.
     */
    public final LottieAnimationView progress;
    public final TextView subtitle;
    public final TextView title;
    public LevelupItemCardContentFeedLoyaltyBinding(FrameLayout root, MaterialCardView loyaltyCard, LottieAnimationView progress, TextView subtitle, TextView title) {
        this.root = root;
        this.loyaltyCard = loyaltyCard;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCardContentFeedLoyaltyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCardContentFeedLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.levelup_item_card_content_feed_loyalty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // viewId is reset before every lookup so the exception reports the id that was not found.
        // Example: without progress, loyalty_card passes and the message names progress.
        int viewId = R.id.loyalty_card;
        MaterialCardView loyaltyCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.loyalty_card);
        if (loyaltyCard == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.progress;
        LottieAnimationView progress = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progress);
        if (progress == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
        if (subtitle == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // Casting the root assumes the layout's top element is a FrameLayout.
        return new LevelupItemCardContentFeedLoyaltyBinding((FrameLayout) view, loyaltyCard, progress, subtitle, title);
    }
}
