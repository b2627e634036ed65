/*
 * Supplies the Koin modules for the reward store screen and the named qualifiers that tell its
 * definitions apart. getModules wraps four module-definition lambdas from app.di5 in new Koin
 * modules each time it is called. Each qualifier's name is this class's fully qualified name plus
 * a suffix, so it differs from any other class's qualifier with the same suffix.
 */
package com.meldelia.levelup.ui.screen.rewards.store.di

import app.di.ModuleProvider
import app.di5.PurchaseModule
import app.di5.RewardsStoreModule
import app.di5.RewardsStoreViewModule
import app.di5.StoreStateModule
import org.koin.core.qualifier.named

class FensaRiaModuleList : ModuleProvider {
    override fun getModules()
        = listOf(
            org.koin.dsl.module(false, false, StoreStateModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsStoreModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, RewardsStoreViewModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, PurchaseModule.INSTANCE as org.koin.core.module.Module.() -> Unit)
        )

    companion object {
        // For example, this name is
        // com.meldelia.levelup.ui.screen.rewards.store.di.FensaRiaModuleList_imageFetcher.
        val imageFetcherQualifier = named("${FensaRiaModuleList::class.java.name}_imageFetcher")
        val navigationReducerQualifier = named("${FensaRiaModuleList::class.java.name}_navigationReducer")
        val navigationRouterQualifier = named("${FensaRiaModuleList::class.java.name}_navigationRouter")
        val viewBinderQualifier = named("${FensaRiaModuleList::class.java.name}_viewBinder")
        val viewStateReducerQualifier = named("${FensaRiaModuleList::class.java.name}_viewStateReducer")

        // The names the Koin definitions in app.di5 read these qualifiers by.
        val navEventMapperQualifier get() = navigationReducerQualifier
        // These getters return the same Qualifier objects as the properties above, so a lookup by
        // either name reaches the same definition.
        val resultHandlerQualifier get() = navigationRouterQualifier
        val imageLoaderQualifier get() = imageFetcherQualifier
        val viewStateMapperQualifier get() = viewStateReducerQualifier
        val viewHolderQualifier get() = viewBinderQualifier
    }
}
