/*
 * Hosts the FAQ activity. It inflates its layout through the binder keyed by
 * FaqModuleList.activityViewBinder and feeds view states from its Koin view model into that
 * binder. It passes each navigation event to a router looked up under activityNavigationRouter.
 */
package com.meldelia.levelup.ui.screen.faq.view.activity

import android.os.Bundle
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList
import org.koin.android.ext.android.getKoin
import app.fab.inflateActivityView
import faq.activity.FaqActivityViewModel
import app.navigation.events.ResultHandler
import support.contact.SupportNavigationEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = FaqModuleList::class)
class FaqActivity : NavigationBaseActivity() {

    private val viewModel: FaqActivityViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, FaqActivityViewModel::class, null)
    }
    /**
     * NONE skips locking, so the first access must come from a single thread. The only access
     * shown is inside the navigation-event observer. Because of erasure, the cast checks only that
     * the instance is a ResultHandler.
     */
    private val router: ResultHandler<SupportNavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // The router is created with this activity as its parameter.
        getKoin().get(ResultHandler::class, FaqModuleList.activityNavigationRouter) {
            org.koin.core.parameter.parametersOf(this)
        } as ResultHandler<SupportNavigationEvent>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            inflateActivityView(FaqModuleList.activityViewBinder) { binder ->
                viewModel.viewStates.observe(this) { viewState -> binder.bind(viewState) }
            },
        )

        // The router is not created until the first navigation event reaches this observer.
        viewModel.navigationEvents.observe(this) { event -> router.handle(event) }
    }
}
