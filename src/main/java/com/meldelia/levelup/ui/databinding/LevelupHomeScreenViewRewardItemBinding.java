/*
 * Inflates a home-screen reward item made of a nested reward-badge binding, an image, a text and
 * four edge dividers. inflate finds the badge first and wraps it with
 * LevelupRewardBadgeBinding.bind, then finds the image and casts the root. It then goes through
 * the text and the bottom, left, right and top dividers. i2 is updated before each lookup, so the
 * first missing child is the one named in the NullPointerException. The divider ids are the same
 * ones LevelupHomeScreenViewItemBinding looks up.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupHomeScreenViewRewardItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The badge is held as its own binding, which gives typed access to the views inside the badge
     * sub-layout.
     */
    public final LevelupRewardBadgeBinding levelupHomeRewardBadge;
    public final ImageView levelupHomeRewardImage;
    public final TextView levelupHomeRewardText;
    public final View levelupHomeScreenViewItemBottomDivider;
    public final View levelupHomeScreenViewItemLeftDivider;
    public final View levelupHomeScreenViewItemRightDivider;
    public final View levelupHomeScreenViewItemTopDivider;

    public LevelupHomeScreenViewRewardItemBinding(ConstraintLayout constraintLayout, LevelupRewardBadgeBinding levelupRewardBadgeBinding, ImageView imageView, TextView textView, View view, View view2, View view3, View view4) {
        this.rootView = constraintLayout;
        this.levelupHomeRewardBadge = levelupRewardBadgeBinding;
        this.levelupHomeRewardImage = imageView;
        this.levelupHomeRewardText = textView;
        this.levelupHomeScreenViewItemBottomDivider = view;
        this.levelupHomeScreenViewItemLeftDivider = view2;
        this.levelupHomeScreenViewItemRightDivider = view3;
        this.levelupHomeScreenViewItemTopDivider = view4;
    }

    public static LevelupHomeScreenViewRewardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupHomeScreenViewRewardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_home_screen_view_reward_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.levelup_home_reward_badge;
        View badgeView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_reward_badge);
        if (badgeView != null) {
            // The badge view is wrapped right away; the later lookups still search below the outer
            // root, not inside the badge.
            LevelupRewardBadgeBinding bind = LevelupRewardBadgeBinding.bind(badgeView);
            i2 = R.id.levelup_home_reward_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_reward_image);
            if (imageView != null) {
                // The root cast comes after the image check, so a missing badge or image is
                // reported before a wrong root type.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i2 = R.id.levelup_home_reward_text;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_reward_text);
                if (textView != null) {
                    i2 = R.id.levelup_home_screen_view_item_bottom_divider;
                    View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_screen_view_item_bottom_divider);
                    if (bottomDivider != null) {
                        i2 = R.id.levelup_home_screen_view_item_left_divider;
                        View leftDivider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_screen_view_item_left_divider);
                        if (leftDivider != null) {
                            i2 = R.id.levelup_home_screen_view_item_right_divider;
                            View rightDivider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_screen_view_item_right_divider);
                            if (rightDivider != null) {
                                i2 = R.id.levelup_home_screen_view_item_top_divider;
                                View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_screen_view_item_top_divider);
                                if (topDivider != null) {
                                    // All four dividers are plain View, so their order here
                                    // (bottom, left, right, top) must match the constructor; a
                                    // swap would not be caught as a type error.
                                    return new LevelupHomeScreenViewRewardItemBinding(constraintLayout, bind, imageView, textView, bottomDivider, leftDivider, rightDivider, topDivider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the badge and image are present but the text is missing, i2 has moved past
        // their ids and holds R.id.levelup_home_reward_text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
