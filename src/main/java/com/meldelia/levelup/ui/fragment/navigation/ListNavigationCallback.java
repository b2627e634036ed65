package com.meldelia.levelup.ui.fragment.navigation;

import androidx.appcompat.app.ActionBar;

/**
 * {@link ActionBar.OnNavigationListener} for {@link NavigationFragment.ListNavigation}.
 */
public final class ListNavigationCallback implements ActionBar.OnNavigationListener {

    /**
     * The {@link NavigationFragment.ListNavigation} to call with these events.
     */
    public final NavigationFragment.ListNavigation callback;

    /**
     * Constructor.
     *
     * @param callback the {@link NavigationFragment.ListNavigation} with which to communicate these events.
     */
    public ListNavigationCallback(final NavigationFragment.ListNavigation callback) {
        // This keeps the ListNavigation instance, so it stays tied to that mode and to its
        // enclosing fragment.
        this.callback = callback;
    }

    @Override
    public boolean onNavigationItemSelected(final int itemPosition, final long itemId) {
        return callback.onNavigationItemSelected(itemPosition);
    }
}
