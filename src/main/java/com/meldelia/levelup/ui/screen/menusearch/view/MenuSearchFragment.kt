package com.meldelia.levelup.ui.screen.menusearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devmenu3.BinderChangeObserver
import binders.MenuSearchViewBinder
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.fragment.AbstractContentFragment
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList
import app.di.ViewInflater
import app.menu7.MenuSearchViewModel
import scopes.ScopeLookup
import viewmodels.FragmentViewModelOwner

@Injectable(moduleListClass = MenuSearchModuleList::class)
public class MenuSearchFragment : AbstractContentFragment() {

    /**
     * NONE means unsynchronized, so the first access must not race across threads. It resolves
     * from the root scope with this fragment as owner.
     */
    val viewModelLazy: MenuSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        androidx.activity.k_2.z0(
            ScopeLookup.rootScope(this),
            null,
            FragmentViewModelOwner(this),
            MenuSearchViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binder behind viewBinderKey must be a MenuSearchViewBinder for this block to run.
        return ViewInflater.inflateFragmentView(
            this,
            MenuSearchModuleList.viewBinderKey,
            inflater,
            container,
            emptyArray()
        ) { binder: MenuSearchViewBinder ->
            binder.listener = MenuSearchEventForwarder(this)
            // viewLifecycleOwner ties the observer to the view, so it stops after onDestroyView,
            // and a recreated view registers a new one.
            viewModelLazy.viewState.observe(
                viewLifecycleOwner,
                BinderChangeObserver(binder, 3)
            )
        }
    }
}
