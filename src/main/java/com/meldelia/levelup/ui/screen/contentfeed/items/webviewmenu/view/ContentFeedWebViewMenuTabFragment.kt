/*
 * Inflates the web view menu tab's layout without attaching it to the container, then sets the
 * inherited toolbar on that new root with the menu title before returning it as the fragment's
 * view.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.webviewmenu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment

class ContentFeedWebViewMenuTabFragment : ContentFeedTabFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            /* resource   = */ R.layout.levelup_fragment_content_feed_web_view_menu,
            /* root       = */ container,
            /* attachToRoot = */ false
        )
        // This must run after inflation, because setupToolbar is handed the freshly inflated root.
        setupToolbar(rootView, getText(R.string.levelup_title_menu))
        return rootView
    }
}
