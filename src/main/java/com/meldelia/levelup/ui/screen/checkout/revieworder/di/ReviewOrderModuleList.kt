/*
 * Gathers the Koin modules for the review order screen and exposes named qualifiers for its
 * dependencies. getModules wraps each module's definition lambda in a new Koin Module, so each
 * call returns fresh Module objects. The companion qualifiers prefix a suffix with this class's
 * full name. Two screens that use the same suffix therefore get different names. Definitions and
 * lookups must use the same qualifier object for a dependency to resolve.
 */
package com.meldelia.levelup.ui.screen.checkout.revieworder.di

import app.di.ModuleProvider
import app.revieworder2.ReviewOrderActionRouterModule
import app.revieworder2.ReviewOrderDataModule
import app.revieworder2.ReviewOrderFactoryModule
import app.revieworder2.ReviewOrderImageModule
import app.revieworder2.ReviewOrderModule
import app.revieworder2.ReviewOrderNavigationModule
import app.revieworder2.ReviewOrderScreenModule
import app.revieworder2.ReviewOrderUpsellModule
import org.koin.core.qualifier.named

/**
 * Supplies the review order screen's modules, each passed through org.koin.dsl.module.
 */
class ReviewOrderModuleList : ModuleProvider {

    /**
     * Returns eight modules in a fixed order. The two false arguments turn off Koin's
     * createdAtStart and override flags for each one.
     */
    override fun getModules(): List<org.koin.core.module.Module> {
        return listOf(
            org.koin.dsl.module(false, false, ReviewOrderActionRouterModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderFactoryModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderImageModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderUpsellModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderNavigationModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderScreenModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderDataModule.instance as org.koin.core.module.Module.() -> Unit)
        )
    }

    companion object {

        // Qualifiers built from this class and the dependency's name
        @JvmField val adapter = named("${ReviewOrderModuleList::class.java.name}_adapter")

        /**
         * This becomes the full class name followed by "_buttonStateReducer"; the other qualifiers
         * follow the same pattern.
         */
        @JvmField val buttonStateReducer = named("${ReviewOrderModuleList::class.java.name}_buttonStateReducer")

        @JvmField val imageFetcher = named("${ReviewOrderModuleList::class.java.name}_imageFetcher")

        @JvmField val navigationReducer = named("${ReviewOrderModuleList::class.java.name}_navigationReducer")

        /**
         * The suffix is "_navigationRouter", not the field name. Lookups such as the TelteRex
         * fragment's navigationRouterKey depend on the string built here.
         */
        @JvmField val navigationRouterKey = named("${ReviewOrderModuleList::class.java.name}_navigationRouter")

        @JvmField val sectionFactory = named("${ReviewOrderModuleList::class.java.name}_sectionFactory")

        @JvmField val upsellImageFetcher = named("${ReviewOrderModuleList::class.java.name}_upsellImageFetcher")

        @JvmField val viewStateReducer = named("${ReviewOrderModuleList::class.java.name}_viewStateReducer")

        /**
         * Qualifies the screen's view binder; its key string ends in "_viewBinder".
         */
        @JvmField val viewBinder = named("${ReviewOrderModuleList::class.java.name}_viewBinder")
    }
}
