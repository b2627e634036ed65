/*
 * Displays the promo-code screen and connects its presenter to the view, the back button and the
 * navigation router. Each view state the presenter emits is rendered and gets a fresh back-press
 * callback, and presenter navigation events go straight to the router. A cancel from the
 * activity-wide alert dialog is also sent to the router, as a dismissal. The presenter and router
 * are created lazily on first access.
 */
package com.meldelia.levelup.ui.screen.promocode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.alertdialog.AlertDialogViewModel
import app.fab.inflateFragmentView
import app.navigation.events.ResultHandler
import text.TextResource
import text.TextStyle
import app.toolbar.setupToolbarTitle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList
import org.koin.android.ext.android.getKoin
import app.navigation4.ParcelableAction
import org.koin.core.parameter.parametersOf
import app.navigation4.NavigationEvent
import promocode2.PromoCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(
    PromoCodeModuleList::class,
)
class PromoCodeFragment : Fragment() {

    /**
     * Inflates through this screen's qualified binder. On bind, the previous back-press callback
     * is removed before one holding the latest state is added, so only one stays registered, and
     * tying it to viewLifecycleOwner drops it along with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateFragmentView(
        PromoCodeModuleList.viewBinderQualifier,
        inflater,
        container,
        onBindListener = {
            listener = PromoCodeEventForwarder(this@PromoCodeFragment)
            presenter.viewStates.observe(viewLifecycleOwner) { viewState -> render(viewState); backPressHandler?.remove(); backPressHandler = PromoCodeBackPressHandler(this@PromoCodeFragment, viewState).also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) } }
            presenter.navigationEvents.observe(viewLifecycleOwner) { event -> sharedService.handle(event) }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarTitle(
            TextResource(
                resId = R.string.levelup_promocode_input_label,
                args = emptyArray<Any>().toList(),
                style = TextStyle.DEFAULT,
            ),
        )
        // The dialog view model is scoped to the activity, so a Cancel chosen in any dialog that
        // shares it dismisses this screen through the router.
        viewModel.showEvents.observe(viewLifecycleOwner) { event -> if (event.argument == ParcelableAction.Cancel.INSTANCE) sharedService.handle(NavigationEvent.Dismissed.INSTANCE) }
    }

    private val viewModel: AlertDialogViewModel by activityViewModels()

    private var backPressHandler: OnBackPressedCallback? = null

    // Router resolved from the container with this fragment's navigation qualifier.
    @Suppress("UNCHECKED_CAST")
    val sharedService: ResultHandler<NavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // The fragment is passed to the router's definition as its parameter, and the generic
        // event type is not checked at runtime.
        getKoin().get<Any>(
            ResultHandler::class,
            PromoCodeModuleList.navigationRouterQualifier,
            { parametersOf(this) },
        ) as ResultHandler<NavigationEvent>
    }

    /**
     * Unlike the router's lazy, this one is synchronized, so concurrent first accesses still
     * produce a single instance.
     */
    private val presenter: PromoCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, PromoCodeViewModel::class, null)
    }

    companion object {
        /** The presenter, for the event forwarder (Java) in this package. */
        @JvmStatic
        fun getPresenterOf(fragment: PromoCodeFragment): PromoCodeViewModel = fragment.presenter
    }
}
