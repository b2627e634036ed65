package com.meldelia.levelup.ui.activity;

/**
 * Implemented by activities that host the navigation drawer.
 */
public interface DrawerHost {

    /**
     * @return whether the drawer is enabled
     */
    boolean isDrawerEnabled();
}
