/*
 * Hosts the content feed screen. The view is inflated through a binder that renders
 * RewardsRootViewModel's view state, and navigation states from the same view model are passed to
 * a result handler resolved from Koin. That handler is built lazily, from this activity and a
 * starting tab read from the launching intent. A shared helper adjusts the options menu before
 * each display.
 */
package com.meldelia.levelup.ui.screen.contentfeed.view

import android.os.Bundle
import android.view.Menu
import app.ui.base2.BaseViewHolder
import androidx.lifecycle.Observer
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList
import contentfeed.ui.BinderObserver
import app.di.ViewInflater
import app.navigation.events.ResultHandler
import app.flow.HomeFlow
import app.flow.NavDestination
import app.flow.NavigationFlowIntents
import rewards.home.RewardsRootViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import menus.updateOptionsMenu

@Injectable(
    moduleListClass = ContentFeedModuleList::class
)
class ContentFeedActivity : NavigationBaseActivity() {

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    /**
     * The view model is scoped to this activity and is resolved on the first read of
     * feedViewModel.
     */
    private val feedViewModelLazy = viewModel<RewardsRootViewModel>()

    private val feedViewModel: RewardsRootViewModel
        get() = feedViewModelLazy.value

    /**
     * No locking is used, since the value is only read inside a LiveData observer, which runs on
     * the main thread.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<ResultHandler<Any?>>(
            qualifier = ContentFeedModuleList.activityNavigationRouterQualifier,
            parameters = {
                // Falls back to the home tab when the intent carries no home flow.
                val screen = try {
                    NavigationFlowIntents
                        .getFlow(
                            /* intent   = */ intent,
                            /* theClass = */ HomeFlow::class.java
                        )
                        .tab
                } catch (e: Exception) {
                    NavDestination.HomeDestination()
                }
                parametersOf(this, screen)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binderQualifier = ContentFeedModuleList.activityViewBinderQualifier

        // The callback gets the binder, so it can register the view-state observer with this
        // activity as lifecycle owner.
        val contentFeedRoot = ViewInflater.inflateActivityView(this, binderQualifier) { binder: BaseViewHolder<Any?, Any?, *> ->
            val viewState = feedViewModel.viewState
            viewState.observe(this, BinderObserver(binder, 0))
        }
        setContentView(contentFeedRoot)

        val navigationState = feedViewModel.navigationState
        // The first navigation event is what builds the handler, so the intent is parsed only when
        // it is first needed.
        navigationState.observe(this, Observer<Any?> { serviceLazy.value.handle(it) })
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is adjusted before the base class supplies the return value.
        updateOptionsMenu(this, menu)
        return super.onPrepareOptionsMenu(menu)
    }
}
