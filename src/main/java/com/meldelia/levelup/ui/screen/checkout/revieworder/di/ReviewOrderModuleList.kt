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
 * Supplies the review order screen's modules, each passed through k_2.P0.
 */
class ReviewOrderModuleList : ModuleProvider {

    override fun getModules(): List<org.koin.core.module.Module> {
        return listOf(
            org.koin.dsl.module(false, false, ReviewOrderActionRouterModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderFactoryModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderImageModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderUpsellModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderNavigationModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderScreenModule as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ReviewOrderDataModule as org.koin.core.module.Module.() -> Unit)
        )
    }

    /**
     * Each key is created once, when the companion is first used, and is shared afterwards.
     */
    companion object {

        // Qualifiers built from this class and the dependency's name
        val adapter = named("${ReviewOrderModuleList::class.java.name}_adapter")

        val buttonStateReducer = named("${ReviewOrderModuleList::class.java.name}_buttonStateReducer")

        val imageFetcher = named("${ReviewOrderModuleList::class.java.name}_imageFetcher")

        val navigationReducer = named("${ReviewOrderModuleList::class.java.name}_navigationReducer")

        /**
         * The property name ends in Key, but its name part is "navigationRouter". Code that looks
         * it up must use this property, not the string.
         */
        val navigationRouterKey = named("${ReviewOrderModuleList::class.java.name}_navigationRouter")

        val sectionFactory = named("${ReviewOrderModuleList::class.java.name}_sectionFactory")

        val upsellImageFetcher = named("${ReviewOrderModuleList::class.java.name}_upsellImageFetcher")

        val viewStateReducer = named("${ReviewOrderModuleList::class.java.name}_viewStateReducer")

        val viewBinder = named("${ReviewOrderModuleList::class.java.name}_viewBinder")
    }
}
