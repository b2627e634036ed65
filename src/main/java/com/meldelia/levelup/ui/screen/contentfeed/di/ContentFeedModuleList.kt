package com.meldelia.levelup.ui.screen.contentfeed.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.contentfeed3.ContentFeedListModule
import app.contentfeed3.ContentFeedModule
import app.contentfeed3.ContentFeedModule2
import app.contentfeed3.ProfileInteractorModule
import app.di.ModuleProvider
import modules.ModuleDeclaration
import qualifiers.Qualifier2

class ContentFeedModuleList : ModuleProvider {

    /**
     * A new list is built on every call, in this order. Only ContentFeedModule is given this
     * provider; the other three are passed as they are.
     */
    override fun getModules(): List<ModuleDeclaration> = listOf(
        k_2.P0(ContentFeedListModule),
        k_2.P0(ContentFeedModule(this)),
        k_2.P0(ProfileInteractorModule),
        k_2.P0(ContentFeedModule2)
    )

    /**
     * Every qualifier below is built from this class, a '_' separator and its own name. The names
     * are all distinct, so no two qualifiers get the same arguments. A new entry needs a name not
     * already used here. These values are created once, when the companion object is first loaded.
     */
    companion object {
        val activityNavigationRouterQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "activityNavigationRouter")

        val activityViewBinderQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "activityViewBinder")

        val homeNavigationRouterQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "homeNavigationRouter")

        val homeViewBinderQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "homeViewBinder")

        val optionsQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "options")

        val activityNavigationReducerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "activityNavigationReducer")

        val activityViewStateReducerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "activityViewStateReducer")

        val factoryCustomProgressQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factoryCustomProgress")

        val factoryRecentOrderBannerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factoryRecentOrderBanner")

        val factorySpendLoyaltyQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factorySpendLoyalty")

        val factorySpendPointsLoyaltyQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factorySpendPointsLoyalty")

        val factorySpendStatusQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factorySpendStatus")

        val factorySpendPointsStatusQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factorySpendPointsStatus")

        val factoryVisitLoyaltyQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factoryVisitLoyalty")

        val factoryVisitStatusQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "factoryVisitStatus")

        val homeViewStateReducerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "homeViewStateReducer")

        val itemFetcherQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "itemFetcher")

        val navigationReducerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "navigationReducer")

        val viewStateReducerQualifier: Qualifier2 = a_2.n(ContentFeedModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
    }
}
