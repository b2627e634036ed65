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

    companion object {

        /**
         * Each qualifier is prefixed with this class's fully qualified name so its Koin bindings
         * do not collide with same-purpose bindings from other module lists.
         */
        val statusStyleHelperFuture =
            named("${RewardsStatusModuleList::class.java.name}_statusStyleHelper")

        val navigationRouterQualifier =
            named("${RewardsStatusModuleList::class.java.name}_navigationRouter")

        val viewBinderQualifier =
            named("${RewardsStatusModuleList::class.java.name}_viewBinder")

        val viewStateReducerQualifier =
            named("${RewardsStatusModuleList::class.java.name}_viewStateReducer")

        val imageFetcherQualifier =
            named("${RewardsStatusModuleList::class.java.name}_imageFetcher")
    }

    /**
     * A getter, so every read builds new Module instances rather than reusing one list.
     */
    override fun getModules(): List<Module>
        = listOf(
            module(moduleDeclaration = RewardsModule(this)),
            module(moduleDeclaration = RewardsViewModelModule)
        )
}
