package com.meldelia.levelup.ui.screen.checkout.revieworder.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import app.revieworder2.ReviewOrderActionRouterModule
import app.revieworder2.ReviewOrderDataModule
import app.revieworder2.ReviewOrderFactoryModule
import app.revieworder2.ReviewOrderImageModule
import app.revieworder2.ReviewOrderModule
import app.revieworder2.ReviewOrderNavigationModule
import app.revieworder2.ReviewOrderScreenModule
import app.revieworder2.ReviewOrderUpsellModule

/**
 * Supplies the review order screen's modules, each passed through k_2.P0.
 */
class ReviewOrderModuleList : ModuleProvider {

    override fun getModules(): List<h20.a_2> {
        return listOf(
            k_2.P0(ReviewOrderActionRouterModule),
            k_2.P0(ReviewOrderFactoryModule),
            k_2.P0(ReviewOrderImageModule),
            k_2.P0(ReviewOrderUpsellModule),
            k_2.P0(ReviewOrderNavigationModule),
            k_2.P0(ReviewOrderModule),
            k_2.P0(ReviewOrderScreenModule),
            k_2.P0(ReviewOrderDataModule)
        )
    }

    /**
     * Each key is created once, when the companion is first used, and is shared afterwards.
     */
    companion object {

        // Qualifiers built from this class and the dependency's name
        val adapter = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "adapter")

        val buttonStateReducer = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "buttonStateReducer")

        val imageFetcher = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "imageFetcher")

        val navigationReducer = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        /**
         * The property name ends in Key, but its name part is "navigationRouter". Code that looks
         * it up must use this property, not the string.
         */
        val navigationRouterKey = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        val sectionFactory = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "sectionFactory")

        val upsellImageFetcher = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "upsellImageFetcher")

        val viewStateReducer = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        val viewBinder = a_2.n(ReviewOrderModuleList::class.java, StringBuilder(), '_', "viewBinder")
    }
}
