/*
 * Gives the content-feed tabs their shared behavior: toolbar setup, an options menu with settings
 * and locations entries, and a session request on resume. An activity-scoped
 * SessionStatusViewModel ties these together. onResume pushes ContentFeedState into its
 * sessionRequests, and its sessionStatus LiveData sets useLegacySettings. The settings menu item
 * reads that flag to choose between the two settings flows.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kurejuicebar.kurejuicebar.android.app.R
import destinations.LegacySettingsFlow
import app.flow.MapFlow
import flow.SettingsFlow
import rewards.home.ContentFeedState
import rewards.home.SessionStatusViewModel
import ui.Navigators
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class ContentFeedTabFragment : Fragment() {

    /**
     * Resolved from the activity, so every tab in the same activity shares one instance. NONE
     * applies no locking, and the code here reads it only from lifecycle callbacks.
     */
    val viewModel =
        lazy(LazyThreadSafetyMode.NONE) {
            requireActivity().getViewModel(null, SessionStatusViewModel::class, null)
        }

    /**
     * Stays false until sessionStatus first emits, so a settings tap before that opens
     * SettingsFlow.
     */
    var useLegacySettings: Boolean = false

    fun setupToolbar(
        view: View,
        toolbarTitle: CharSequence?
    ) {
        (requireActivity() as AppCompatActivity)
            .apply {
                // The given view must contain R.id.toolbar; if it does not, the
                // setTitleTextAppearance call below fails on a null toolbar.
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

                setSupportActionBar(toolbar)

                toolbar.setTitleTextAppearance(
                    context,
                    R.style.LevelUp_Design_Component_Toolbar_TextCollapsed
                )

                // A null title leaves the activity's current title unchanged.
                toolbarTitle?.let { text -> setTitle(text) }
            }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the fragment's options menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.levelup_content_feed_menu, menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navigator = Navigators.find(this, android.R.id.content)

        // Returns true for the two handled items to mark the selection as consumed; any other item
        // falls through to super.
        return when (item.itemId) {
            R.id.levelup_content_feed_settings -> {
                if (useLegacySettings)
                    navigator.startFlow(LegacySettingsFlow, null)
                else
                    navigator.startFlow(SettingsFlow, null)

                true
            }
            R.id.levelup_content_feed_locations -> {
                navigator.startFlow(MapFlow(2), null)

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.value.sessionRequests.onNext(ContentFeedState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again on each onViewCreated.
        viewModel.value.sessionStatus.observe(viewLifecycleOwner, Observer<Boolean> { useLegacySettings = it })
    }
}
