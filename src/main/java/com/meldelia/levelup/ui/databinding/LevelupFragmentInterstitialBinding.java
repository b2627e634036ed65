/*
 * Inflates the interstitial layout under a ScrollView root. It confirms that the content
 * LinearLayout, the WebImageViewWithSummaryOverlay image and the platform text1 TextView are
 * present before returning a binding around the root alone. A layout that lacks any of them throws
 * a NullPointerException naming the first absent ID, checked in that order.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentInterstitialBinding implements ViewBinding {
    public final ScrollView rootView;

    public LevelupFragmentInterstitialBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentInterstitialBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentInterstitialBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_interstitial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.levelup_fragment_content;
            LinearLayout levelupFragmentContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.levelup_fragment_content);
            if (levelupFragmentContent == null) {
                break missingId;
            }

            id = R.id.levelup_interstitial_image;
            // The cast expects the custom overlay image class. A view with this ID but of another
            // class raises ClassCastException here instead of the missing-ID error.
            WebImageViewWithSummaryOverlay levelupInterstitialImage = (WebImageViewWithSummaryOverlay) ViewBindings.findChildViewById(root, R.id.levelup_interstitial_image);
            if (levelupInterstitialImage == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
            if (text1 == null) {
                break missingId;
            }

            // Reached only after all three checks pass; the cast assumes the layout's top element
            // is a ScrollView.
            return new LevelupFragmentInterstitialBinding((ScrollView) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
