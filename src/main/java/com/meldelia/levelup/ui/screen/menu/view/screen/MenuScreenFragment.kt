/*
 * Shows one menu screen described by a parcelable MenuEntry in the fragment's arguments:
 * putMenuScreen stores it, and getMenuScreen reads it back both as the Koin view model's parameter
 * and as the inflater's argument, before the view model's state is forwarded to the created
 * holder.
 */
package com.meldelia.levelup.ui.screen.menu.view.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList
import app.ui.developer.BinderForwarder
import app.di.ViewInflater
import menu.BundleKeys
import app.menu5.MenuEntry
import app.menu2.MenuViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = MenuModuleList::class)
class MenuScreenFragment : Fragment() {

    companion object {
        val menuScreenArg = BundleKeys.key(
            MenuScreenFragment::class.java,
            "menuScreen"
        )
    }

    /**
     * Resolved once, on first use, with the arguments' MenuEntry as its only parameter, so
     * putMenuScreen must have run first.
     */
    val viewModel: MenuViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, MenuViewModel::class) {
            // Constructor parameters handed to the view model.
            org.koin.core.parameter.parametersOf(getMenuScreen())
        }
    }

    /**
     * Read afresh on each call; throws IllegalArgumentException when there are no arguments or no
     * entry under the key.
     */
    fun getMenuScreen(): MenuEntry =
        requireNotNull(arguments?.getParcelable<MenuEntry>(menuScreenArg)) {
            "Missing menuScreen argument."
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewInflater.inflateFragmentView(
        this,
        MenuModuleList.screenViewBinder,
        inflater,
        container,
        arrayOf(getMenuScreen())
    ) { it: app.ui.base2.BaseViewHolder<Any?, Any?, *> ->
        it.listener = MenuScreenActionConsumer(this@MenuScreenFragment)
        viewModel.viewState.observe(viewLifecycleOwner, BinderForwarder(it, 1))
    }

    /**
     * The bundle becomes the arguments before the entry is written, so the same object carries it.
     */
    fun putMenuScreen(bundle: Bundle, menuScreen: MenuEntry) {
        arguments = bundle
        bundle.putParcelable(menuScreenArg, menuScreen)
    }
}
