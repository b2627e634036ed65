package com.meldelia.levelup.ui.screen.rewards.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import app.rewards3.AvailableDetailModuleDefinition
import app.rewards3.RewardViewModelModule
import app.rewards3.RewardsDetailKoinModule
import app.rewards3.RewardsKoinModule

/**
 * Each qualifier is built from this class plus its own name, so imageFetcher here gets different
 * arguments from the same-named qualifier in RewardsModuleList.
 */
public class RewardsAvailableDetailModuleList : ModuleProvider {

    internal companion object {

        val viewBinderQualifier =
            a_2.n(RewardsAvailableDetailModuleList::class.java, StringBuilder(), '_', "viewBinder")

        val viewStateReducerQualifier =
            a_2.n(RewardsAvailableDetailModuleList::class.java, StringBuilder(), '_', "viewStateReducer")

        val navigationRouterQualifier =
            a_2.n(RewardsAvailableDetailModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        val navigationReducerQualifier =
            a_2.n(RewardsAvailableDetailModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        val imageFetcherQualifier =
            a_2.n(RewardsAvailableDetailModuleList::class.java, StringBuilder(), '_', "imageFetcher")
    }

    /**
     * A getter, so a new list is built on every read; the four entries keep this order.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(RewardsKoinModule),
            k_2.P0(RewardsDetailKoinModule),
            k_2.P0(AvailableDetailModuleDefinition),
            k_2.P0(RewardViewModelModule)
        )
}
