/*
 * Shows the menu pager: putMenuArguments stores a location id and a menu url in the fragment's
 * arguments, the lazy view model reads them as its Koin parameters, and onCreateView binds the
 * inflated holder to that view model's state.
 */
package com.meldelia.levelup.ui.screen.menu.view.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList
import app.di.ViewInflater
import menu.BundleKeys
import menu.pager.MenuPagerViewModel
import app.ui.base2.BaseViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = MenuModuleList::class)
class MenuPagerFragment : Fragment() {

    companion object {
        val locationIdArg = BundleKeys.key(
            MenuPagerFragment::class.java,
            "locationId"
        )

        val menuUrlArg = BundleKeys.key(
            MenuPagerFragment::class.java,
            "menuUrl"
        )
    }

    /**
     * Resolved on first access; a missing arguments bundle or url throws IllegalArgumentException,
     * but a missing locationId key reads as 0 because only the bundle itself is checked.
     */
    val viewModel: MenuPagerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, MenuPagerViewModel::class) {
            val locationId =
                requireNotNull(arguments) { "Missing locationId." }.getLong(locationIdArg)
            val menuUrl = requireNotNull(arguments?.getString(menuUrlArg)) { "Missing menu url." }
            // Constructor parameters handed to the view model.
            org.koin.core.parameter.parametersOf(locationId, menuUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflateFragmentView(
        this,
        MenuModuleList.pagerViewBinder,
        inflater,
        container,
        arrayOf(savedInstanceState == null)
    ) { it: BaseViewHolder<Any?, Any?, *> ->
        it.listener = MenuPagerActionConsumer(this@MenuPagerFragment)
        // Bound to the view's lifecycle, so a recreated view gets its own observer and the old one
        // is dropped.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> it.render(state) }
    }

    /**
     * The bundle is assigned first and filled afterwards; since it is the same object, the values
     * still reach the arguments.
     */
    fun putMenuArguments(bundle: Bundle, locationId: Long, menuUrl: String) {
        arguments = bundle
        bundle.putLong(locationIdArg, locationId)
        bundle.putString(menuUrlArg, menuUrl)
    }
}
