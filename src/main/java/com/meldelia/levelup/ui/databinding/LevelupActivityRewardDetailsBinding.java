/*
 * Inflates the reward-details layout, whose root is a ScrollView, and binds a FrameLayout
 * container and a network image view. inflate finds the container first and the image second, and
 * builds the binding only when both exist. If one is missing it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * A {@link ViewBinding} for {@link R.layout#levelup_activity_reward_details}.
 */
public final class LevelupActivityRewardDetailsBinding implements ViewBinding {
    /**
     * Required FrameLayout found by id inside the scrolling root.
     */
    public final FrameLayout fragmentContainer;
    /**
     * Image view type from the Volley toolbox library, which can show an image loaded from a URL.
     */
    public final NetworkImageView image;
    public final ScrollView rootView;

    public LevelupActivityRewardDetailsBinding(ScrollView rootView,
                                               FrameLayout fragmentContainer,
                                               NetworkImageView image) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.image = image;
    }

    public static LevelupActivityRewardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is attached before the lookups run, whatever their
     * outcome.
     */
    public static LevelupActivityRewardDetailsBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating against parent with attach false yields parent-fitted layout params;
        // attachment is left to addView.
        View root = inflater.inflate(R.layout.levelup_activity_reward_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Assigned just before each break, so the throw below names the view that was missing.
        int id;
        missingId:
        {
            // Looked up first; if it is absent, the image is never searched for and this id is
            // reported.
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.levelup_reward_details_fragment_container);
            if (fragmentContainer == null) {
                id = R.id.levelup_reward_details_fragment_container;
                break missingId;
            }

            // The cast requires the view with this id to be a NetworkImageView, otherwise
            // ClassCastException is thrown.
            NetworkImageView image = (NetworkImageView) ViewBindings.findChildViewById(root, R.id.levelup_reward_details_image);
            if (image == null) {
                id = R.id.levelup_reward_details_image;
                break missingId;
            }

            // Requires the layout's top-level element to be a ScrollView.
            return new LevelupActivityRewardDetailsBinding((ScrollView) root, fragmentContainer, image);
        }
        // Reached only through a break; getResourceName converts the id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
