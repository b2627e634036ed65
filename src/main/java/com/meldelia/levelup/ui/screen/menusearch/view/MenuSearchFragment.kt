/*
 * Renders the menu search view state inside MenuSearchActivity's content container. onCreateView
 * inflates the view through a binder found by the module list's viewBinderKey. It routes the
 * binder's events to a MenuSearchEventForwarder built from this fragment. The binder then renders
 * each view state that the activity's shared view model emits.
 */
package com.meldelia.levelup.ui.screen.menusearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base2.BaseViewHolder
import app.menu7.MenuSearchViewState
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList
import app.di.ViewInflater
import app.menu7.MenuSearchViewModel
import app.menu7.MenuSearchState
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Injectable(moduleListClass = MenuSearchModuleList::class)
public class MenuSearchFragment : AbstractContentFragment() {

    /**
     * NONE means unsynchronized, so the first access must not race across threads. It resolves
     * from the root scope with the host activity as owner, so it is MenuSearchActivity's view model.
     */
    val viewModelLazy: MenuSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel(
            null,
            MenuSearchViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ViewInflater.inflateFragmentView(
            this,
            MenuSearchModuleList.viewBinderKey,
            inflater,
            container,
            emptyArray()
        ) { binder: BaseViewHolder<MenuSearchViewState, Any?, *> ->
            binder.listener = MenuSearchEventForwarder(this)
            // The observer is bound to the view lifecycle, not the fragment's. It is removed when
            // the view is destroyed, so a recreated view does not add a second observer.
            viewModelLazy.viewState.observe(
                viewLifecycleOwner,
                { binder.render(it) }
            )
        }
    }
}
