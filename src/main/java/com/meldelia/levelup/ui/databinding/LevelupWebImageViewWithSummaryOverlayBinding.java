/*
 * Inflates the summary-overlay web-image layout, checks for its bar, image, single text line and
 * title children, and wraps the root RelativeLayout. The bar here is looked up as a
 * RelativeLayout, unlike the LinearLayout bar of the plain overlay binding. The one-argument
 * inflate passes no parent and no attachment.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupWebImageViewWithSummaryOverlayBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LevelupWebImageViewWithSummaryOverlayBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static LevelupWebImageViewWithSummaryOverlayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates detached, then adds to viewGroup only when attachToParent is true, which then
     * requires a non-null viewGroup.
     */
    public static LevelupWebImageViewWithSummaryOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_web_image_view_with_summary_overlay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Each id is stored before its lookup so the exception names the first missing child; four
        // are checked, and if only the title is absent, missingId ends as the title id.
        int missingId = R.id.levelup_web_image_view_overlay_bar;
        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_view_overlay_bar) != null) {
            missingId = R.id.levelup_web_image_view_overlay_image;
            if ((WebImageView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_view_overlay_image) != null) {
                missingId = R.id.levelup_web_image_with_overlay_text1;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_with_overlay_text1) != null) {
                    missingId = R.id.levelup_web_image_with_overlay_title;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_with_overlay_title) != null) {
                        return new LevelupWebImageViewWithSummaryOverlayBinding((RelativeLayout) inflate);
                    }
                }
            }
        }
        // Thrown instead of returning a binding whose layout lacks any required child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        RelativeLayout relativeLayout = this.rootView;
        return relativeLayout;
    }
}
