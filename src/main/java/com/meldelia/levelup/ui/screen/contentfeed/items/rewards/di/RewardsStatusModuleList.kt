/*
 * Supplies the Koin modules for the rewards status screen and the qualifiers that keep its
 * bindings apart. The companion builds each qualifier from this class's full name plus a suffix,
 * so the names stay distinct from other bindings. getModules returns two modules: one from the
 * RewardsModule declaration, which is given this provider, and one from RewardsViewModelModule.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.rewards.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.rewards.feed.RewardsModule
import app.rewards.feed.RewardsViewModelModule

/**
 * A module list used to provide dependencies to the fragment components
 */
class RewardsStatusModuleList : ModuleProvider {

    companion object Companion2 {
        /** The companion itself, as the Java module classes read it. */
        @JvmField
        val companion: Companion2 = this

        @JvmField
        val statusStyleHelperFuture =
            named("${RewardsStatusModuleList::class.java.name}_statusStyleHelper")

        @JvmField
        val navigationRouterQualifier =
            named("${RewardsStatusModuleList::class.java.name}_navigationRouter")

        @JvmField
        val viewBinderQualifier =
            named("${RewardsStatusModuleList::class.java.name}_viewBinder")

        @JvmField
        val viewStateReducerQualifier =
            named("${RewardsStatusModuleList::class.java.name}_viewStateReducer")

        @JvmField
        val imageFetcherQualifier =
            named("${RewardsStatusModuleList::class.java.name}_imageFetcher")
    }

    /**
     * A new list of modules is built on every call.
     */
    override fun getModules(): List<Module>
        = listOf(
            module(moduleDeclaration = RewardsModule(this) as Module.() -> Unit),
            module(moduleDeclaration = RewardsViewModelModule.INSTANCE as Module.() -> Unit)
        )
}
