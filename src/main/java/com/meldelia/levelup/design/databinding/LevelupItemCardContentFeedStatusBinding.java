/*
 * Inflates the levelup_item_card_content_feed_status layout, a FrameLayout with a status card, an
 * icon, a Lottie animation, two TextViews and two constraint helpers. It returns typed references
 * to the root and five of those children. The three-argument inflate attaches first if asked, then
 * checks seven ids in order: barrier, icon, progress, status_card, subtitle, subtitle_guideline,
 * title. The first one missing throws a NullPointerException naming it. The barrier and guideline
 * are verified but not kept, so callers reach them through root.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.image.FlexImageView;

public final class LevelupItemCardContentFeedStatusBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Image view found under id icon; it must be a FlexImageView.
     */
    public final FlexImageView icon;
    public final LottieAnimationView progress;
    /**
     * Card found under id status_card; it must be a MaterialCardView.
     */
    public final MaterialCardView statusCard;
    public final TextView subtitle;
    public final TextView title;
    public LevelupItemCardContentFeedStatusBinding(FrameLayout root, FlexImageView icon, LottieAnimationView progress, MaterialCardView statusCard, TextView subtitle, TextView title) {
        this.root = root;
        this.icon = icon;
        this.progress = progress;
        this.statusCard = statusCard;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCardContentFeedStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCardContentFeedStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done by addView, so attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.levelup_item_card_content_feed_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The barrier must exist and be a Barrier, or inflate fails with NullPointerException or
        // ClassCastException before any other child is checked.
        int viewId = R.id.barrier;
        View barrier = ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        Barrier barrierBinding = (Barrier) barrier;
        viewId = R.id.icon;
        FlexImageView icon = (FlexImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // The progress child must be a LottieAnimationView, or the cast throws ClassCastException.
        viewId = R.id.progress;
        LottieAnimationView progress = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progress);
        if (progress == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.status_card;
        MaterialCardView statusCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.status_card);
        if (statusCard == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        viewId = R.id.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
        if (subtitle == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // subtitle_guideline must exist and be a Guideline. Like the barrier, it is checked here
        // but not kept in a field.
        viewId = R.id.subtitle_guideline;
        View guideline = ViewBindings.findChildViewById(view, R.id.subtitle_guideline);
        if (guideline == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        Guideline guidelineBinding = (Guideline) guideline;
        // title is checked last, so its absence is reported only after all six earlier ids have
        // been found.
        viewId = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // Casting the root assumes the layout's top element is a FrameLayout.
        return new LevelupItemCardContentFeedStatusBinding((FrameLayout) view, icon, progress, statusCard, subtitle, title);
    }
}
