/*
 * Pay tab of the content feed, built like the order tab on ContentFeedTabFragment. It inflates the
 * pay layout and passes it, with the pay screen title, to the shared toolbar setup. It then
 * changes the inherited menu to show settings and hide locations.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.pay.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment

/** Content feed tab fragment for the pay tab experience. */
class ContentFeedPayTabFragment : ContentFeedTabFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.levelup_fragment_content_feed_pay, container, false)

        // The toolbar setup runs on the inflated root before the view is returned, so the toolbar
        // is ready when the view first appears.
        setupToolbar(view, getText(R.string.levelup_pay_screen_title))

        return view
    }

    /**
     * Hide the locations item and show the settings item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.levelup_content_feed_locations).isVisible = false

        menu.findItem(R.id.levelup_content_feed_settings).isVisible = true
    }
}
