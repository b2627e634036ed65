/*
 * Online ordering activity whose view binder comes from SelvoTecModuleList. onCreate inflates the
 * view, forwards binder events through OnlineOrderingEventForwarder and observes the view model's
 * state. showDialog opens the given url as a WebViewScreen in the content container, titled with
 * the online ordering string.
 */
package com.meldelia.levelup.ui.screen.selvotec.view

import android.os.Bundle
import app.ui.base2.BaseViewHolder
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.selvotec.di.SelvoTecModuleList
import app.fab.inflateActivityView
import app.navigation.navigator.ActivityNavigator
import contentfeed.ui.BinderObserver
import app.screen.WebViewScreen
import ui.lazyActivityViewModel
import ui.onlineordering.BaseOnlineOrderingActivity

@Injectable(moduleListClass = SelvoTecModuleList::class)
open class SelvoTecActivity : BaseOnlineOrderingActivity() {

    /**
     * Final, so subclasses of this open activity cannot replace it. url and internalPrefixUrl are
     * passed unchanged into the screen.
     */
    final override fun showDialog(
        url: String,
        internalPrefixUrl: String,
    ) {
        val navigator = lazyActivityViewModel(R.id.levelup_activity_content)
        val title = getString(R.string.levelup_title_online_ordering)
        val destination = WebViewScreen(internalPrefixUrl, true, url, true, false, title, 80)
        (navigator as ActivityNavigator).navigateWithDefaultOptions(destination)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            inflateActivityView(SelvoTecModuleList.viewBinderKey, arrayOf<Any>()) { binder: BaseViewHolder<Any?, Any?, *> ->
                binder.listener = OnlineOrderingEventForwarder(this)

                // The activity is the lifecycle owner, so updates stop when the activity is
                // destroyed.
                getViewModel().viewState.observe(
                    this,
                    BinderObserver(binder, 2),
                )
            },
        )
    }
}
