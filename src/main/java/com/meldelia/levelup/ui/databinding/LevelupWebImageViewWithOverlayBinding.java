/*
 * Inflates the overlay web-image layout and checks that its bar, image, two text lines and title
 * children exist before wrapping the root RelativeLayout. Only the root is kept, so callers must
 * look up the children themselves. The one-argument inflate delegates with no parent and no
 * attachment; the three-argument form inflates detached and adds the view to the parent only on
 * request.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupWebImageViewWithOverlayBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public LevelupWebImageViewWithOverlayBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static LevelupWebImageViewWithOverlayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent needs a non-null viewGroup, since addView is called on it; the parent passed
     * to the inflater only supplies layout params.
     */
    public static LevelupWebImageViewWithOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.levelup_web_image_view_with_overlay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is advanced just before each lookup, so on failure it names the first absent
        // child: with bar and image present but text1 absent, it holds the text1 id.
        int missingId = R.id.levelup_web_image_view_overlay_bar;
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_view_overlay_bar) != null) {
            missingId = R.id.levelup_web_image_view_overlay_image;
            if ((WebImageView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_view_overlay_image) != null) {
                missingId = R.id.levelup_web_image_with_overlay_text1;
                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_with_overlay_text1) != null) {
                    missingId = R.id.levelup_web_image_with_overlay_text2;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_with_overlay_text2) != null) {
                        missingId = R.id.levelup_web_image_with_overlay_title;
                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.levelup_web_image_with_overlay_title) != null) {
                            return new LevelupWebImageViewWithOverlayBinding((RelativeLayout) inflate);
                        }
                    }
                }
            }
        }
        // Reached when any check fails; the message carries the resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        RelativeLayout relativeLayout = this.rootView;
        return relativeLayout;
    }
}
