/*
 * Inflates the levelup_item_alert_insert_banner_error layout, a FrameLayout wrapping one
 * AlertInsetBannerError, and returns typed references to the frame and the banner. All lookup
 * happens in the three-argument inflate, and the one-argument form inflates with no parent and no
 * attaching.
 */
package com.meldelia.levelup.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.alertinsetbanner.AlertInsetBannerError;

public final class LevelupItemAlertInsertBannerErrorBinding implements ViewBinding {
    public final FrameLayout root;
    public final AlertInsetBannerError banner;
    public LevelupItemAlertInsertBannerErrorBinding(FrameLayout root, AlertInsetBannerError banner) {
        this.root = root;
        this.banner = banner;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LevelupItemAlertInsertBannerErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupItemAlertInsertBannerErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent with false lets the inflater create layout params for parent's type
        // without attaching. addView attaches explicitly and therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.levelup_item_alert_insert_banner_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int viewId = R.id.banner;
        // A banner of another class throws ClassCastException. A missing one throws
        // NullPointerException with the full resource name, after any attaching above has already
        // happened.
        AlertInsetBannerError banner = (AlertInsetBannerError) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner == null) {
            String id = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        return new LevelupItemAlertInsertBannerErrorBinding((FrameLayout) view, banner);
    }
}
