/*
 * Fragment for the custom progress campaign screen. A lazily resolved view model, keyed by the
 * campaign id from the fragment arguments, drives the screen. Its view states go to a view binder
 * and its navigation events go to a navigation router. Both the binder and the router are looked
 * up with the qualifiers from CustomGalnoVexModuleList.
 */
package com.meldelia.levelup.ui.screen.customprogresscampaign.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.base2.EventListener2
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.customprogresscampaign.di.CustomGalnoVexModuleList
import app.di.ViewInflater
import rewards.ui.ViewModelResolver as NavigationRouterProvider
import androidx.lifecycle.Observer
import app.navigation.events.ResultHandler
import campaign.feed.navigation.NavigationEvent
import campaign.view.CustomGalnoVexViewModel
import app.screen.CustomGalnoVexScreen
import app.screen.Destination
import app.screen.NavigationArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = CustomGalnoVexModuleList::class)
class CustomGalnoVexFragment : Fragment() {

    /**
     * The view model is resolved on first access and then cached. Synchronized lazy means it is
     * built only once, even when reached from several threads.
     */
    val viewModel: CustomGalnoVexViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, CustomGalnoVexViewModel::class) {
            // Arguments must hold a CustomGalnoVexScreen under navigationScreenKey; absent
            // arguments throw, and any other Destination fails the cast.
            val navigationArgs = (arguments?.getParcelable<Destination>(NavigationArgs.navigationScreenKey)
                ?: throw NavigationArgs.newMissingArgumentException(CustomGalnoVexScreen::class.java)) as CustomGalnoVexScreen
            // The campaign id is the only parameter handed to the view model's Koin definition.
            org.koin.core.parameter.parametersOf(navigationArgs.campaignId)
        } as CustomGalnoVexViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The block gets the inflated binder, and all wiring happens inside it. Observers are
        // registered against viewLifecycleOwner, so they are removed when the view is destroyed.
        return ViewInflater.inflateView(
            this,
            CustomGalnoVexModuleList.viewBinderKey,
            inflater,
            container,
            emptyArray<Any>()
        ) { binder ->
            binder.eventConsumer = CustomGalnoVexEventConsumer(this@CustomGalnoVexFragment) as EventListener2<Any?>
            // The router is resolved only when the first navigation event arrives. The
            // unsynchronized lazy depends on LiveData delivering events on the main thread.
            val navigationRouter = lazy(
                LazyThreadSafetyMode.NONE,
                NavigationRouterProvider(
                    this@CustomGalnoVexFragment,
                    CustomGalnoVexModuleList.navigationRouterKey,
                    CustomGalnoVexViewModelLookup(this@CustomGalnoVexFragment)
                )
            )

            // Each navigation event is passed to the router, which is treated as a ResultHandler.
            viewModel.navigationEvents.observe(
                viewLifecycleOwner,
                Observer<NavigationEvent> { (navigationRouter.value as ResultHandler<NavigationEvent>).handle(it) }
            )

            // The binder's observer renders every view state that is emitted.
            viewModel.viewStates.observe(
                viewLifecycleOwner,
                binder.asObserver()
            )
        }
    }
}
