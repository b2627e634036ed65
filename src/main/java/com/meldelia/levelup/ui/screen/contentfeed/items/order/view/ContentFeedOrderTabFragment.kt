/*
 * Ordering tab of the content feed. It inflates its own layout, passes the landing menu title to
 * the shared toolbar setup from ContentFeedTabFragment, and then changes the menu the base class
 * builds so that locations is hidden and settings is shown.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment

/** Content feed tab fragment for the ordering tab experience. */
class ContentFeedOrderTabFragment : ContentFeedTabFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.levelup_fragment_content_feed_order,
            container,
            false
        )

        // The toolbar is looked up inside the new root, so it is set up before the view is
        // returned to the fragment manager.
        setupToolbar(view, getText(R.string.levelup_menu_landing_title))

        return view
    }

    /**
     * Hide the locations item and show the settings item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The items are looked up only after super has run. findItem returns null for an id that
        // is not in the menu, and the assignment would then throw.
        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.levelup_content_feed_locations).isVisible = false
        menu.findItem(R.id.levelup_content_feed_settings).isVisible = true
    }
}
