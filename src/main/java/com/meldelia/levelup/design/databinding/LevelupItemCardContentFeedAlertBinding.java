/*
 * Inflates the levelup_item_card_content_feed_alert layout, a FrameLayout holding a
 * MaterialCardView banner and four TextViews, and returns typed references to all of them. The
 * three-argument inflate attaches first if asked, then looks up alert_banner, confirmation, eta,
 * subtitle and title in that order. The first missing child throws a NullPointerException naming
 * its id, so a returned binding has no null field.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;

public final class LevelupItemCardContentFeedAlertBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Card found under id alert_banner; it must be a MaterialCardView, not just a CardView.
     */
    public final MaterialCardView alertBanner;
    public final TextView confirmation;
    public final TextView eta;
    public final TextView subtitle;
    public final TextView title;
    public LevelupItemCardContentFeedAlertBinding(FrameLayout root, MaterialCardView alertBanner, TextView confirmation, TextView eta, TextView subtitle, TextView title) {
        this.root = root;
        this.alertBanner = alertBanner;
        this.confirmation = confirmation;
        this.eta = eta;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCardContentFeedAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCardContentFeedAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.levelup_item_card_content_feed_alert, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // viewId is set before each lookup so the exception message names the id that was not
        // found. Example: with no eta child, alert_banner and confirmation pass and the message
        // names eta.
        int viewId = R.id.alert_banner;
        MaterialCardView alertBanner = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.alert_banner);
        if (alertBanner == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.confirmation;
        TextView confirmation = (TextView) ViewBindings.findChildViewById(view, R.id.confirmation);
        if (confirmation == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.eta;
        TextView eta = (TextView) ViewBindings.findChildViewById(view, R.id.eta);
        if (eta == null) {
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
        return new LevelupItemCardContentFeedAlertBinding((FrameLayout) view, alertBanner, confirmation, eta, subtitle, title);
    }
}
