/*
 * Inflates the home layout, whose root is a FrameLayout, and resolves five required descendants
 * into public fields. The lookups run in a fixed order and stop at the first absent view, throwing
 * a NullPointerException with that view's resource name. The constructor is reached only when all
 * five exist, so a binding returned by inflate holds no null field. The status link container is
 * stored as a nested LevelupLinkTextBlackBinding rather than as a raw view.
 */
package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupLinkTextBlackBinding;
import com.meldelia.levelup.ui.view.CarouselView;

import androidx.viewbinding.ViewBinding;

public final class LevelupFragmentHomeBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView alertList;

    public final CarouselView carousel;

    public final View clickBlocker;

    /**
     * Holds the result of LevelupLinkTextBlackBinding.bind applied to the container view, not the
     * container view itself.
     */
    public final LevelupLinkTextBlackBinding statusLinkContainer;

    public final TextView welcomeText;

    /**
     * The constructor does no checking of its own; the inflate path is what ensures every argument
     * passed here is non-null.
     */
    public LevelupFragmentHomeBinding(FrameLayout rootView, RecyclerView alertList,
            CarouselView carousel, View clickBlocker,
            LevelupLinkTextBlackBinding statusLinkContainer, TextView welcomeText) {
        this.rootView = rootView;
        this.alertList = alertList;
        this.carousel = carousel;
        this.clickBlocker = clickBlocker;
        this.statusLinkContainer = statusLinkContainer;
        this.welcomeText = welcomeText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LevelupFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelupFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.levelup_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.alert_list;
            RecyclerView alertList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.alert_list);
            if (alertList == null) {
                break missingId;
            }

            id = R.id.carousel;
            CarouselView carousel = (CarouselView) ViewBindings.findChildViewById(root, R.id.carousel);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.click_blocker;
            View clickBlocker = ViewBindings.findChildViewById(root, R.id.click_blocker);
            if (clickBlocker == null) {
                break missingId;
            }

            id = R.id.status_link_container;
            View statusLinkContainer = ViewBindings.findChildViewById(root, R.id.status_link_container);
            if (statusLinkContainer == null) {
                break missingId;
            }
            // The container is first found as a plain View and null-checked, and only then handed
            // to bind, so bind is never given a null container.
            LevelupLinkTextBlackBinding binding_statusLinkContainer = LevelupLinkTextBlackBinding.bind(statusLinkContainer);

            id = R.id.welcome_text;
            TextView welcomeText = (TextView) ViewBindings.findChildViewById(root, R.id.welcome_text);
            if (welcomeText == null) {
                break missingId;
            }

            return new LevelupFragmentHomeBinding((FrameLayout) root, alertList, carousel, clickBlocker,
                    binding_statusLinkContainer, welcomeText);
        }
        // For example, if the layout lacks the carousel, id still holds R.id.carousel after the
        // break. getResourceName then yields a string of the form package:id/carousel, and the
        // message ends with it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
