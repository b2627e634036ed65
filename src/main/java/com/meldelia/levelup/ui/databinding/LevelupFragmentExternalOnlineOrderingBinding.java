/*
 * Inflates the external online ordering layout and checks that it holds a content RelativeLayout,
 * a header ImageView and an order Button, in that order, before wrapping it. None of the three
 * views is kept, so callers reach only the FrameLayout root through root or getRoot. The
 * one-argument inflate passes no parent to the three-argument form, which does the inflating,
 * optional attaching and checking.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentExternalOnlineOrderingBinding implements ViewBinding {
    public final FrameLayout root;

    public LevelupFragmentExternalOnlineOrderingBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    public static LevelupFragmentExternalOnlineOrderingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LevelupFragmentExternalOnlineOrderingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards, so
        // the returned root is the inflated layout itself; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.levelup_fragment_external_online_ordering, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // missingId is moved forward before each lookup, so when a check fails it still holds that
        // ID; with no header image it stays at levelup_header_image.
        int missingId = R.id.levelup_fragment_content;
        if (((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_fragment_content)) != null) {
            missingId = R.id.levelup_header_image;
            if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_header_image)) != null) {
                missingId = R.id.levelup_order_button;
                if (((Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.levelup_order_button)) != null) {
                    return new LevelupFragmentExternalOnlineOrderingBinding((FrameLayout) inflate);
                }
            }
        }
        // getResourceName turns the ID into a package:type/entry string, so the message ends in
        // the name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
