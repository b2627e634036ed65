package com.meldelia.levelup.ui.screen.promocode.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import promocode.PromoCodeModule
import promocode.PromoCodeNavigationModule
import qualifier.Qualifier

/**
 * Supplies the module declarations for the promo code screen. The getter builds a new list on
 * every read, so callers never share one instance.
 */
public class PromoCodeModuleList : ModuleProvider {
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(PromoCodeNavigationModule),
            k_2.P0(PromoCodeModule),
        )

    public companion object {
        // Each qualifier passes this class and its own trailing name. Fragments look up their view
        // binder and router by these values, so they must stay distinct.
        public val navigationRouterQualifier: Qualifier =
            a_2.n(PromoCodeModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        public val viewBinderQualifier: Qualifier =
            a_2.n(PromoCodeModuleList::class.java, StringBuilder(), '_', "viewBinder")
        public val viewStateReducerQualifier: Qualifier =
            a_2.n(PromoCodeModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        public val navigationReducerQualifier: Qualifier =
            a_2.n(PromoCodeModuleList::class.java, StringBuilder(), '_', "navigationReducer")
    }
}
