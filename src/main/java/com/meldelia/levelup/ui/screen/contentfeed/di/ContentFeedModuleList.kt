/*
 * Supplies the content-feed dependency graph to Koin as four modules, and defines the named
 * qualifiers that tell apart several bindings of the same type. getModules wraps each module
 * declaration with Koin's module builder. ContentFeedModule2 is built from this provider, while
 * the other three are shared INSTANCE objects. Screens such as the home tab look up binders,
 * routers and reducers by passing one of the companion qualifiers, so a definition and its lookup
 * must read the same field.
 */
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
     * Builds a new list on every call, passing false for both of the builder's boolean flags. Each
     * declaration is cast to the Module receiver lambda that the builder takes.
     */
    override fun getModules(): List<Module> = listOf(
        org.koin.dsl.module(false, false, ContentFeedListModule.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, ContentFeedModule.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, ProfileInteractorModule.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, ContentFeedModule2(this) as Module.() -> Unit)
    )

    /**
     * Each key is the class's fully qualified name plus a suffix. For optionsQualifier that gives
     * com.meldelia.levelup.ui.screen.contentfeed.di.ContentFeedModuleList_options. Renaming or
     * moving the class changes every key together, which stays consistent only while definitions
     * and lookups use these fields rather than literal strings.
     */
    companion object {
        // @JvmField makes each qualifier a static field on the outer class, so Java callers reach
        // it without going through Companion.
        @JvmField
        val activityNavigationRouterQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityNavigationRouter")

        @JvmField
        val activityViewBinderQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityViewBinder")

        @JvmField
        val homeNavigationRouterQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeNavigationRouter")

        @JvmField
        val homeViewBinderQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeViewBinder")

        @JvmField
        val optionsQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_options")

        @JvmField
        val activityNavigationReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityNavigationReducer")

        @JvmField
        val activityViewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_activityViewStateReducer")

        @JvmField
        val factoryCustomProgressQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryCustomProgress")

        @JvmField
        val factoryRecentOrderBannerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryRecentOrderBanner")

        @JvmField
        val factorySpendLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendLoyalty")

        @JvmField
        val factorySpendPointsLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendPointsLoyalty")

        @JvmField
        val factorySpendStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendStatus")

        @JvmField
        val factorySpendPointsStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factorySpendPointsStatus")

        @JvmField
        val factoryVisitLoyaltyQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryVisitLoyalty")

        @JvmField
        val factoryVisitStatusQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_factoryVisitStatus")

        @JvmField
        val homeViewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_homeViewStateReducer")

        @JvmField
        val itemFetcherQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_itemFetcher")

        @JvmField
        val navigationReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_navigationReducer")

        @JvmField
        val viewStateReducerQualifier: Qualifier = named("${ContentFeedModuleList::class.java.name}_viewStateReducer")
    }
}
