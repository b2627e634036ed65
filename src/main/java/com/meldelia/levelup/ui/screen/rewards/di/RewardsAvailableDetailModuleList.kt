package com.meldelia.levelup.ui.screen.rewards.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import app.rewards3.AvailableDetailModuleDefinition
import app.rewards3.RewardViewModelModule
import app.rewards3.RewardsDetailKoinModule
import app.rewards3.RewardsKoinModule
import org.koin.core.qualifier.named

/**
 * Each qualifier is built from this class plus its own name, so imageFetcher here gets different
 * arguments from the same-named qualifier in RewardsModuleList.
 */
public class RewardsAvailableDetailModuleList : ModuleProvider {

    internal companion object {

        val viewBinderQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_viewBinder")

        val viewStateReducerQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_viewStateReducer")

        val navigationRouterQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_navigationRouter")

        val navigationReducerQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_navigationReducer")

        val imageFetcherQualifier =
            named("${RewardsAvailableDetailModuleList::class.java.name}_imageFetcher")
    }

    /**
     * A getter, so a new list is built on every read; the four entries keep this order.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, RewardsKoinModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsDetailKoinModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, AvailableDetailModuleDefinition as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardViewModelModule as Module.() -> Unit)
        )
}
