package com.meldelia.levelup.ui.fragment.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Listener class used to show or hide
 * {@link ActionBar} Home button based on a {@link DrawerLayout}
 * slide.
 */
public final class HomeButtonDrawerListener extends DrawerLayout.SimpleDrawerListener {

    /**
     * Our {@link ActionBar}.
     */
    public final ActionBar actionBar;

    /**
     * Constructor.
     * @param actionBar the {@link ActionBar} to be controlled.
     */
    public HomeButtonDrawerListener(final ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final void onDrawerSlide(@NonNull final View drawerView, final float slideOffset) {
        if (0 == slideOffset) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }
}
