package com.meldelia.levelup.ui.screen.rewards.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import ui.feed.ActionListener
import ui.feed.CardGroupAdapter
import app.image.FlexImageLoader
import items.ItemFactories
import modules.ModuleDeclaration
import app.rewards3.ImageModuleDefinition
import rewardsmodules.RewardItemsFactory
import rewardsmodules.MineTecModule
import app.rewards3.RewardsImageModule
import app.rewards3.RewardsKoinBinder
import app.rewards3.RewardsKoinFactories
import app.rewards3.RewardsListModule
import app.rewards3.RewardsModuleDefinition
import app.rewards3.RewardsScreenModule
import rewardsmodules.RewardsStoreModule
import app.rewards3.RewardsUiModuleDefinition

/**
 * Each qualifier below is built from this class plus a distinct name. Keep the names unique, since
 * two entries with one name would get identical arguments.
 */
public class RewardsModuleList : ModuleProvider {

    internal companion object {
        val myRewardsViewBinderQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "myRewardsViewBinder")

        val mineTecViewBinderQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "mineTecViewBinder")

        val mineTecViewStateReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "mineTecViewStateReducer")

        val mineTecNavigationRouterQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "mineTecNavigationRouter")

        val activityViewBinderQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "activityViewBinder")

        val activityViewStateReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "activityViewStateReducer")

        val activityNavigationRouterQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "activityNavigationRouter")

        val activityNavigationReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "activityNavigationReducer")

        val rewardsStoreViewBinderQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardsStoreViewBinder")

        val rewardsStoreViewStateReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardsStoreViewStateReducer")

        val rewardsStoreNavigationRouterQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardsStoreNavigationRouter")

        val rewardsAvailableViewBinderQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardsAvailableViewBinder")

        val rewardListViewStateReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardListViewStateReducer")

        val rewardListNavigationRouterQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardListNavigationRouter")

        val rewardListNavigationReducerQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "rewardListNavigationReducer")

        val imageFetcherQualifier =
            a_2.n(RewardsModuleList::class.java, StringBuilder(), '_', "imageFetcher")
    }

    /**
     * Returns a new adapter on every call. The reward item factory is wrapped by ItemFactories
     * before the adapter receives it.
     */
    fun createRewardsAdapter(imageLoader: FlexImageLoader, actionListener: ActionListener): CardGroupAdapter {
        val itemFactory = ItemFactories.create(RewardItemsFactory(imageLoader, actionListener))
        return CardGroupAdapter(itemFactory)
    }

    /**
     * A getter, so the list and every entry in it are built again on each read. RewardsListModule,
     * RewardsKoinBinder and MineTecModule are called with this instance, which exposes
     * createRewardsAdapter to them.
     */
    override val modules: List<ModuleDeclaration>
        get() = listOf(
            k_2.P0(RewardsScreenModule),
            k_2.P0(RewardsUiModuleDefinition),
            k_2.P0(RewardsKoinFactories),
            k_2.P0(RewardsImageModule),
            k_2.P0(ImageModuleDefinition),
            k_2.P0(RewardsListModule(this)),
            k_2.P0(RewardsKoinBinder(this)),
            k_2.P0(RewardsModuleDefinition),
            k_2.P0(RewardsStoreModule),
            k_2.P0(MineTecModule(this))
        )
}
