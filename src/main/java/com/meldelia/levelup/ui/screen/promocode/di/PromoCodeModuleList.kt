/*
 * Supplies the promo-code screen's Koin modules and the qualifiers that select its router, view
 * binder and reducers. Each getModules call wraps the navigation declarations and then the screen
 * declarations in new Module objects, passing false for both flags.
 */
package com.meldelia.levelup.ui.screen.promocode.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import promocode.PromoCodeModule
import promocode.PromoCodeNavigationModule
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

public class PromoCodeModuleList : ModuleProvider {
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, PromoCodeNavigationModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, PromoCodeModule.INSTANCE as Module.() -> Unit),
        )

    public companion object {
        // Each name joins this class's JVM name with a suffix, which keeps it distinct from other
        // screens' qualifiers that use the same suffix.
        @JvmField public val navigationRouterQualifier: Qualifier =
            named("${PromoCodeModuleList::class.java.name}_navigationRouter")
        @JvmField public val viewBinderQualifier: Qualifier =
            named("${PromoCodeModuleList::class.java.name}_viewBinder")
        @JvmField public val viewStateReducerQualifier: Qualifier =
            named("${PromoCodeModuleList::class.java.name}_viewStateReducer")
        @JvmField public val navigationReducerQualifier: Qualifier =
            named("${PromoCodeModuleList::class.java.name}_navigationReducer")
    }
}
