/*
 * Shows the settings screen. The view is built from the binder registered under this feature's
 * view binder key, its clicks go to a click listener holding this fragment, and each view state
 * from the view model is rendered into it. When a request made under the default navigation id
 * returns OK, the view model fetches its data again. The toolbar title is set once the view
 * exists.
 */
package com.meldelia.levelup.ui.screen.settings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import text.TextStyle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList
import app.fab.inflateFragmentView
import app.navigation9.NavigationDefaults
import text.TextResource
import settingsmodel.Action
import settingsmodel.SettingsViewModel
import androidx.lifecycle.Observer
import app.banner.BannerPayload
import app.ui.base2.BaseViewHolder
import settings.SettingsEvent
import app.toolbar.setupToolbarTitle
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * [SettingsFragment] shows a general set of settings options
 */
@Injectable(moduleListClass = SettingsModuleList::class)
class SettingsFragment :
    Fragment() {

    /** The [SettingsViewModel] used to power this view */
    val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved through Koin on first access, with no qualifier or parameters.
        getViewModel(null, SettingsViewModel::class, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateFragmentView(SettingsModuleList.viewBinderKey, inflater, container) { binder: BaseViewHolder<BannerPayload, SettingsEvent, *> ->
            binder.listener = SettingsClickListener(this@SettingsFragment)
            // Observing with the view's lifecycle rather than the fragment's stops rendering once
            // the view is destroyed.
            viewModel.viewState.observe(viewLifecycleOwner, Observer { binder.render(it) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the settings once the payments request finished successfully
        if (requestCode == NavigationDefaults.defaultId) {
            // Any other request code or result code is ignored, so a cancelled request leaves the
            // data as it is.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.actions.onNext(Action.FetchData)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_settings_title,
                args = arrayOf<Any>().toList(),
                style = TextStyle.DEFAULT
            ),
        )
    }

}
