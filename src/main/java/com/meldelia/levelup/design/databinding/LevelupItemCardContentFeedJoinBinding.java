/*
 * Inflates the levelup_item_card_content_feed_join layout, a FrameLayout holding a
 * MaterialCardView, and returns typed references to the frame and the card. The three-argument
 * inflate attaches first if asked, then requires both a card and a title child before building the
 * binding.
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

public final class LevelupItemCardContentFeedJoinBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialCardView card;
    public LevelupItemCardContentFeedJoinBinding(FrameLayout root, MaterialCardView card) {
        this.root = root;
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemCardContentFeedJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemCardContentFeedJoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView attaches, so attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.levelup_item_card_content_feed_join, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int viewId = R.id.card;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card);
        if (card == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        // title must exist as a TextView for inflate to succeed, but the binding keeps only root
        // and card, so callers reach title through one of those.
        viewId = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        return new LevelupItemCardContentFeedJoinBinding((FrameLayout) view, card);
    }
}
