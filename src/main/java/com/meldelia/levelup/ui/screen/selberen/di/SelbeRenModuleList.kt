package com.meldelia.levelup.ui.screen.selberen.di

import org.koin.dsl.module
import app.di.ModuleProvider
import org.koin.core.module.Module
import selberen.CoreStateModule
import selberen.SelbeRenModule
import selberen.SelbeRenModule2
import selberen.NavigationModule
import org.koin.core.qualifier.named

/**
 * Dependency injection [ModuleProvider] for the menu landing screen.
 */
@Suppress("unused")
internal class SelbeRenModuleList : ModuleProvider {
    /**
     * Every key shares this class as its prefix, so each key name must be unique here or two
     * bindings would share one qualifier.
     */
    companion object {
        // Qualifier keys are built from this class's name, '_' and the key name.
        internal val myOrdersAdapterKey = named("${SelbeRenModuleList::class.java.name}_myOrdersAdapter")
        internal val navigationReducerKey = named("${SelbeRenModuleList::class.java.name}_navigationReducer")
        internal val navigationRouterKey = named("${SelbeRenModuleList::class.java.name}_navigationRouter")
        internal val viewBinderKey = named("${SelbeRenModuleList::class.java.name}_viewBinder")
        internal val viewStateReducerKey = named("${SelbeRenModuleList::class.java.name}_viewStateReducer")
        /**
         * Unlike the other keys, this one is public, so code outside this module can reference it.
         */
        val analyticsStateReducerKey = named("${SelbeRenModuleList::class.java.name}_analyticsStateReducer")

        /*
         * The names the module bodies, factories and the fragment use for the keys above.
         */
        /** The view binder: the landing's view holder. */
        @JvmField internal val MENU_LANDING_BINDER = viewBinderKey
        @JvmField internal val baseViewHolderQualifier = viewBinderKey
        /** The navigation router: the handler of the landing's navigation events. */
        @JvmField internal val MENU_LANDING_CART_STORE = navigationRouterKey
        @JvmField internal val resultHandlerQualifier = navigationRouterKey
        @JvmField internal val resultHandlerKey = navigationRouterKey
        /** The my-orders adapter (past orders). */
        @JvmField internal val feedAdapterQualifier = myOrdersAdapterKey
        @JvmField internal val pastOrderRouterKey = myOrdersAdapterKey
        /** The navigation reducer (domain state to navigation events). */
        @JvmField internal val navEventMapperQualifier = navigationReducerKey
        @JvmField internal val navigationReducerQualifier = navigationReducerKey
        /** The view state reducer (domain state to view state). */
        @JvmField internal val viewStateMapperQualifier = viewStateReducerKey
        @JvmField internal val viewStateReducerQualifier = viewStateReducerKey
        /** The analytics state reducer. */
        @JvmField internal val appStateMapperQualifier = analyticsStateReducerKey
    }

    /**
     * The getter builds a new list on each access. SelbeRenModule2 receives this provider.
     */
    override fun getModules(): List<Module>
        = listOf(
            module(false, false, CoreStateModule.INSTANCE as Module.() -> Unit),
            module(false, false, NavigationModule.INSTANCE as Module.() -> Unit),
            module(false, false, SelbeRenModule(this) as Module.() -> Unit),
            module(false, false, SelbeRenModule2.INSTANCE as Module.() -> Unit)
        )
}
