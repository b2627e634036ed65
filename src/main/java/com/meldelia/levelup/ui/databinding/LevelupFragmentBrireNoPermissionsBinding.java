/*
 * Inflates the connected-apps permissions layout and confirms that nine required views exist below
 * its RelativeLayout root: two buttons, two text views, an image, a list container, a countdown
 * view, a content container and a logo. Only the root is kept, and the other lookups decide
 * whether a binding is returned at all. The checks run in a fixed nested order, and the first
 * absent id ends them with a NullPointerException naming that id.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.CountdownProgressView;
import com.meldelia.levelup.ui.view.SecureButton;
import com.meldelia.levelup.ui.view.WebImageView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentBrireNoPermissionsBinding implements ViewBinding {
    public final RelativeLayout root;

    public LevelupFragmentBrireNoPermissionsBinding(RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    public static LevelupFragmentBrireNoPermissionsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params unless z is true. In that case the view is added to it
     * before any lookup, so an exception still leaves the view in the parent, and a null viewGroup
     * fails in addView.
     */
    public static LevelupFragmentBrireNoPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_connected_apps_permissions, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is reassigned just before each lookup, so the throw below reports whichever id failed
        // first. If button1 and button2 are present but the app description is not, the message
        // names levelup_connected_apps_permissions_app_description.
        int i = android.R.id.button1;
        if (((SecureButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button1)) != null) {
            i = android.R.id.button2;
            if (((SecureButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, android.R.id.button2)) != null) {
                i = R.id.levelup_connected_apps_permissions_app_description;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_connected_apps_permissions_app_description)) != null) {
                    i = R.id.levelup_connected_apps_permissions_app_image;
                    if (((WebImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_connected_apps_permissions_app_image)) != null) {
                        i = R.id.levelup_connected_apps_permissions_description;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_connected_apps_permissions_description)) != null) {
                            i = R.id.levelup_connected_apps_permissions_list;
                            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_connected_apps_permissions_list)) != null) {
                                i = R.id.levelup_connected_apps_permissions_timeout;
                                if (((CountdownProgressView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_connected_apps_permissions_timeout)) != null) {
                                    i = R.id.levelup_fragment_content;
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
                                        i = R.id.levelup_powered_logo;
                                        View findViewByIdDeep = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_powered_logo);
                                        if (findViewByIdDeep != null) {
                                            // The logo view is cast to ImageView here, so a logo
                                            // of another type throws ClassCastException rather
                                            // than the missing-view error.
                                            ImageView imageView = (ImageView) findViewByIdDeep;
                                            return new LevelupFragmentBrireNoPermissionsBinding((RelativeLayout) inflate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the root's resources, so it reports the full
        // package:type/entry resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
