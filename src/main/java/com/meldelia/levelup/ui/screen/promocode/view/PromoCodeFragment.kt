package com.meldelia.levelup.ui.screen.promocode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.alertdialog.AlertDialogViewModel
import app.fab.inflateFragmentView
import app.navigation.router.NavigationRouter
import text.TextResource
import text.TextStyle
import app.toolbar.setupToolbarTitle
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList
import lookup.KoinAndroidKt.getKoin
import promocode.navigation.PromoCodeNavigationEvent
import promocode2.PromoCodeViewModel
import viewmodels.ViewModelResolver

@Injectable(
    PromoCodeModuleList::class,
)
class PromoCodeFragment : Fragment() {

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
            presenter.viewStates.observe(viewLifecycleOwner) { viewState -> render(viewState) }
            presenter.navigationEvents.observe(viewLifecycleOwner) { event -> sharedService.navigate(event) }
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
        // This view model is scoped to the activity, so dialog events are shared with it and
        // outlive this fragment's view.
        viewModel.showEvents.observe(viewLifecycleOwner) { event -> event.show(this) }
    }

    private val viewModel: AlertDialogViewModel by activityViewModels()

    // Router resolved from the container with this fragment's navigation qualifier.
    @Suppress("UNCHECKED_CAST")
    val sharedService: NavigationRouter<PromoCodeNavigationEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // This is resolved once, on first use, and kept for the fragment's lifetime. NONE means no
        // locking, so the first access must come from one thread.
        getKoin(this).get(
            NavigationRouter::class,
            PromoCodeModuleList.navigationRouterQualifier,
            NavigationRouterParameters(this),
        ) as NavigationRouter<PromoCodeNavigationEvent>
    }

    /**
     * Unlike the router, this is guarded for access from several threads.
     */
    private val presenter: PromoCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.resolve(this, null, PromoCodeViewModel::class, null)
    }
}
