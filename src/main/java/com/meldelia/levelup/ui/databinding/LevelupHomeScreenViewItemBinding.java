/*
 * Inflates a home-screen item layout made of an image, a text and four edge dividers, and holds
 * each of them as a field. inflate looks up the image first, then the text and the bottom, left,
 * right and top dividers in that order, and passes them to the constructor in the same order. Each
 * lookup sets i2 first, so a missing child ends the chain with a NullPointerException that names
 * it. The four dividers are separate fields, so callers can reach each side on its own.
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

public final class LevelupHomeScreenViewItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView levelupHomeItemImage;
    public final TextView levelupHomeItemText;
    /**
     * The divider fields are typed as plain View, so no cast is applied and a view of any type
     * with the id is accepted.
     */
    public final View levelupHomeScreenViewItemBottomDivider;
    public final View levelupHomeScreenViewItemLeftDivider;
    public final View levelupHomeScreenViewItemRightDivider;
    public final View levelupHomeScreenViewItemTopDivider;

    public LevelupHomeScreenViewItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view, View view2, View view3, View view4) {
        this.rootView = constraintLayout;
        this.levelupHomeItemImage = imageView;
        this.levelupHomeItemText = textView;
        this.levelupHomeScreenViewItemBottomDivider = view;
        this.levelupHomeScreenViewItemLeftDivider = view2;
        this.levelupHomeScreenViewItemRightDivider = view3;
        this.levelupHomeScreenViewItemTopDivider = view4;
    }

    public static LevelupHomeScreenViewItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static LevelupHomeScreenViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_home_screen_view_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.levelup_home_item_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_item_image);
        if (imageView != null) {
            // The root cast happens only after the image lookup succeeds, so a missing image is
            // reported before a wrong root type would be.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i2 = R.id.levelup_home_item_text;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_home_item_text);
            if (textView != null) {
                // From here on the lookups run against the original root, not the cast variable;
                // both refer to the same view.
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
                                // Argument order must match the constructor's view, view2, view3,
                                // view4, which map to bottom, left, right and top; because all
                                // four are View, a swap would bind the wrong sides with no type
                                // error.
                                return new LevelupHomeScreenViewItemBinding(constraintLayout, imageView, textView, bottomDivider, leftDivider, rightDivider, topDivider);
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the right divider is missing, i2 holds
        // R.id.levelup_home_screen_view_item_right_divider, and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
