package com.meldelia.levelup.ui.screen.rewards.di

import app.di.ModuleProvider
import ui.feed.ActionListener
import ui.feed.CardGroupAdapter
import app.image.FlexImageLoader
import items.ItemFactories
import org.koin.core.module.Module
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
import org.koin.core.qualifier.named

/**
 * Each qualifier below is built from this class plus a distinct name. Keep the names unique, since
 * two entries with one name would get identical arguments.
 */
public class RewardsModuleList : ModuleProvider {

    internal companion object {
        val myRewardsViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_myRewardsViewBinder")

        val mineTecViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecViewBinder")

        val mineTecViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecViewStateReducer")

        val mineTecNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecNavigationRouter")

        val activityViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_activityViewBinder")

        val activityViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_activityViewStateReducer")

        val activityNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_activityNavigationRouter")

        val activityNavigationReducerQualifier =
            named("${RewardsModuleList::class.java.name}_activityNavigationReducer")

        val rewardsStoreViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreViewBinder")

        val rewardsStoreViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreViewStateReducer")

        val rewardsStoreNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreNavigationRouter")

        val rewardsAvailableViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsAvailableViewBinder")

        val rewardListViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListViewStateReducer")

        val rewardListNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListNavigationRouter")

        val rewardListNavigationReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListNavigationReducer")

        val imageFetcherQualifier =
            named("${RewardsModuleList::class.java.name}_imageFetcher")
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
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, RewardsScreenModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsUiModuleDefinition as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsKoinFactories as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsImageModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, ImageModuleDefinition as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsListModule(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsKoinBinder(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsModuleDefinition as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsStoreModule as Module.() -> Unit),
            org.koin.dsl.module(false, false, MineTecModule(this) as Module.() -> Unit)
        )
}
