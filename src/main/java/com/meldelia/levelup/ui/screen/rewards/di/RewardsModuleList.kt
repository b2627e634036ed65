/*
 * Holds the Koin wiring for the rewards hub, store, my-rewards and reward-list screens: named()
 * qualifiers, the ten modules that register definitions under them, and a factory for the card
 * adapter. Activities and fragments annotated with @Injectable(RewardsModuleList::class) resolve
 * their view binders and navigation routers through these qualifiers, and pass themselves through
 * parametersOf when they ask for a router. Three of the modules are built with this instance,
 * which gives them access to createRewardsAdapter. Every module is declared with createdAtStart
 * and override set to false.
 */
package com.meldelia.levelup.ui.screen.rewards.di

import app.di.ModuleProvider
import ui.feed.ActionListener
import ui.feed.CardGroupAdapter
import app.image.FlexImageLoader
import menu.BundleKeys
import org.koin.core.module.Module
import app.rewards3.ImageModuleDefinition
import app.rewards3.ItemAdapterModule
import app.rewards3.RewardsModuleDefinition2
import app.rewards3.RewardsImageModule
import app.rewards3.RewardsKoinBinder
import app.rewards3.RewardsKoinFactories
import app.rewards3.RewardsListModule
import app.rewards3.RewardsModuleDefinition
import app.rewards3.RewardsScreenModule
import app.rewards3.RewardsAvailableModuleDefinition
import app.rewards3.RewardsUiModuleDefinition
import org.koin.core.qualifier.named

public class RewardsModuleList : ModuleProvider {

    internal companion object {
        /**
         * Every string here is this class's fully qualified name, an underscore and a suffix, such
         * as com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList_myRewardsViewBinder.
         * Renaming a suffix changes the key, so the registering definition and every lookup must
         * share the same field.
         */
        @JvmField
        val myRewardsViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_myRewardsViewBinder")

        /**
         * MineTecTabContainerFragment reads the mineTec binder and router qualifiers, and
         * MineTecActivity reads the activity ones. Each of them passes itself as the router's
         * parameter.
         */
        @JvmField
        val mineTecViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecViewBinder")

        @JvmField
        val mineTecViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecViewStateReducer")

        @JvmField
        val mineTecNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_mineTecNavigationRouter")

        @JvmField
        val activityViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_activityViewBinder")

        @JvmField
        val activityViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_activityViewStateReducer")

        @JvmField
        val activityNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_activityNavigationRouter")

        @JvmField
        val activityNavigationReducerQualifier =
            named("${RewardsModuleList::class.java.name}_activityNavigationReducer")

        @JvmField
        val rewardsStoreViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreViewBinder")

        @JvmField
        val rewardsStoreViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreViewStateReducer")

        @JvmField
        val rewardsStoreNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsStoreNavigationRouter")

        @JvmField
        val rewardsAvailableViewBinderQualifier =
            named("${RewardsModuleList::class.java.name}_rewardsAvailableViewBinder")

        @JvmField
        val rewardListViewStateReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListViewStateReducer")

        /**
         * MyRewardsTabFragment resolves its router with this qualifier only when its first
         * navigation event arrives, so a missing definition shows up at that point and not when
         * the view is inflated.
         */
        @JvmField
        val rewardListNavigationRouterQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListNavigationRouter")

        @JvmField
        val rewardListNavigationReducerQualifier =
            named("${RewardsModuleList::class.java.name}_rewardListNavigationReducer")

        @JvmField
        val imageFetcherQualifier =
            named("${RewardsModuleList::class.java.name}_imageFetcher")

        // Other names the Koin definitions use for the qualifiers above.
        @JvmField val MY_REWARDS_VIEW_BINDER = myRewardsViewBinderQualifier
        @JvmField val IMAGE_FETCHER = imageFetcherQualifier
        /**
         * Each alias holds the very same Qualifier object as its source field, so a definition
         * registered under one is found under the other. The store and reward-list routers each
         * have two aliases.
         */
        @JvmField val REWARDS_HUB_VIEW_BINDER = mineTecViewBinderQualifier
        @JvmField val REWARDS_HUB_VIEW_STATE_REDUCER = mineTecViewStateReducerQualifier
        @JvmField val REWARDS_HUB_NAVIGATION_ROUTER = mineTecNavigationRouterQualifier
        @JvmField val hubViewBinder = activityViewBinderQualifier
        @JvmField val hubViewStateReducer = activityViewStateReducerQualifier
        @JvmField val hubNavigationRouter = activityNavigationRouterQualifier
        @JvmField val hubNavigationEventReducer = activityNavigationReducerQualifier
        @JvmField val storeViewBinder = rewardsStoreViewBinderQualifier
        @JvmField val storeViewStateReducer = rewardsStoreViewStateReducerQualifier
        @JvmField val storeNavigationRouter = rewardsStoreNavigationRouterQualifier
        @JvmField val REWARDS_STORE_NAVIGATION_ROUTER = rewardsStoreNavigationRouterQualifier
        @JvmField val availableViewStateReducer = rewardListViewStateReducerQualifier
        @JvmField val availableNavigationEventReducer = rewardListNavigationReducerQualifier
        @JvmField val availableNavigationRouter = rewardListNavigationRouterQualifier
        @JvmField val REWARD_LIST_NAVIGATION_ROUTER = rewardListNavigationRouterQualifier

        /**
         * Becomes a static method on RewardsModuleList, so Java callers can build the adapter
         * without going through the Companion instance. It only forwards to createRewardsAdapter
         * on the list passed in.
         */
        @JvmStatic
        fun createReducer(list: RewardsModuleList, imageLoader: FlexImageLoader, actionListener: ActionListener): CardGroupAdapter =
            list.createRewardsAdapter(imageLoader, actionListener)
    }

    /**
     * Returns a new CardGroupAdapter on every call. The image loader and action listener go into
     * an ItemAdapterModule, and BundleKeys.itemViewHolderFactory turns that into the item factory
     * the adapter receives. Nothing is cached, so each caller gets its own adapter.
     */
    fun createRewardsAdapter(imageLoader: FlexImageLoader, actionListener: ActionListener): CardGroupAdapter {
        val itemFactory = BundleKeys.itemViewHolderFactory(ItemAdapterModule(imageLoader, actionListener))
        return CardGroupAdapter(itemFactory)
    }

    /**
     * A getter, so the list and every entry in it are built again on each read. RewardsListModule,
     * RewardsKoinBinder and MineTecModule are called with this instance, which exposes
     * createRewardsAdapter to them.
     */
    override fun getModules(): List<Module>
        = listOf(
            org.koin.dsl.module(false, false, RewardsScreenModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsUiModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsKoinFactories.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsImageModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, ImageModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsListModule(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsKoinBinder(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsAvailableModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsModuleDefinition2(this) as Module.() -> Unit)
        )
}
