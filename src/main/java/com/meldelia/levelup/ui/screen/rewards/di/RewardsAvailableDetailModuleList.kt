/*
 * Supplies four Koin modules for the available-reward detail screen, and the qualifiers that their
 * definitions are registered and looked up by. Each qualifier is a named() string made of this
 * class's fully qualified name, an underscore and a suffix. Each upper-case field holds the same
 * Qualifier object as the field it aliases, so either name reaches the same definition.
 */
package com.meldelia.levelup.ui.screen.rewards.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import app.rewards3.AvailableDetailModuleDefinition
import app.rewards3.RewardViewModelModule
import app.rewards3.RewardsDetailKoinModule
import app.rewards3.RewardsKoinModule
import org.koin.core.qualifier.named

public class RewardsAvailableDetailModuleList : ModuleProvider {

    internal companion object {

        /**
         * For example, this gives
         * com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList_viewBinder.
         * The class-name prefix keeps imageFetcher apart from the RewardsModuleList qualifier that
         * has the same suffix.
         */
        @JvmField
        val viewBinderQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_viewBinder")

        @JvmField
        val viewStateReducerQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_viewStateReducer")

        @JvmField
        val navigationRouterQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_navigationRouter")

        @JvmField
        val navigationReducerQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_navigationReducer")

        @JvmField
        val imageFetcherQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_imageFetcher")

        // The names the Koin definitions in app.rewards3 read these qualifiers by.
        @JvmField val VIEW_BINDER = viewBinderQualifier
        @JvmField val VIEW_STATE_REDUCER = viewStateReducerQualifier
        @JvmField val NAVIGATION_ROUTER = navigationRouterQualifier
        @JvmField val NAVIGATION_REDUCER = navigationReducerQualifier
        @JvmField val IMAGE_FETCHER = imageFetcherQualifier
    }

    /**
     * Builds a new list of new Module instances on each call, with createdAtStart and override
     * both false. Each cast throws ClassCastException here if its object is not a Module.() ->
     * Unit.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, RewardsKoinModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsDetailKoinModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, AvailableDetailModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardViewModelModule.INSTANCE as Module.() -> Unit)
        )
}
