package com.meldelia.levelup.ui.screen.contentfeed.di

import app.contentfeed3.ContentFeedListModule
import app.contentfeed3.ContentFeedModule
import app.contentfeed3.ContentFeedModule2
import app.contentfeed3.ProfileInteractorModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class ContentFeedModuleList : ModuleProvider {

    /**
     * A new list is built on every call, in this order. Only ContentFeedModule is given this
     * provider; the other three are passed as they are.
     */
    override fun getModules(): List<Module> = listOf(
        org.koin.dsl.module(false, false, ContentFeedListModule as Module.() -> Unit),
        org.koin.dsl.module(false, false, ContentFeedModule(this) as Module.() -> Unit),
        org.koin.dsl.module(false, false, ProfileInteractorModule as Module.() -> Unit),
        org.koin.dsl.module(false, false, ContentFeedModule2 as Module.() -> Unit)
    )

    /**
     * Every qualifier below is built from this class, a '_' separator and its own name. The names
     * are all distinct, so no two qualifiers get the same arguments. A new entry needs a name not
     * already used here. These values are created once, when the companion object is first loaded.
     */
    companion object {
        val activityNavigationRouterQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityNavigationRouter")

        val activityViewBinderQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityViewBinder")

        val homeNavigationRouterQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeNavigationRouter")

        val homeViewBinderQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeViewBinder")

        val optionsQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_options")

        val activityNavigationReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityNavigationReducer")

        val activityViewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityViewStateReducer")

        val factoryCustomProgressQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryCustomProgress")

        val factoryRecentOrderBannerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryRecentOrderBanner")

        val factorySpendLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendLoyalty")

        val factorySpendPointsLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendPointsLoyalty")

        val factorySpendStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendStatus")

        val factorySpendPointsStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendPointsStatus")

        val factoryVisitLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryVisitLoyalty")

        val factoryVisitStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryVisitStatus")

        val homeViewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeViewStateReducer")

        val itemFetcherQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_itemFetcher")

        val navigationReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_navigationReducer")

        val viewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_viewStateReducer")
    }
}
