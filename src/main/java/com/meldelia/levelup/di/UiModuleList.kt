/*
 * Supplies the ten Koin modules for the UI layer along with five named qualifiers for bindings in
 * that layer. Each qualifier string joins this class's fully qualified name with a suffix, so it
 * cannot collide with the same suffix used in another list. Every module is wrapped with
 * createdAtStart and override set to false, and getModules builds new Module objects on each call.
 */
package com.meldelia.levelup.di

import app.di.AppServicesModule
import app.di.DataModule3
import app.di.HrModuleDefinition
import app.di.ModuleProvider
import app.di.ShortcutServicesModule
import app.di.SdkModule
import app.di.UiModule
import app.di.UiModule2
import app.di.UiModuleDefinitions
import app.di.ViewModule
import app.di.WalletModule
import org.koin.core.qualifier.named

internal class UiModuleList : ModuleProvider {
    companion object {
        @JvmField internal val reviewOrderNavigationRouterKey =
            named("${UiModuleList::class.java.name}_reviewOrderNavigationRouter")
        @JvmField internal val embeddedMessageViewBinderKey =
            named("${UiModuleList::class.java.name}_embeddedMessageViewBinder")
        @JvmField internal val emptyStateViewBinderKey =
            named("${UiModuleList::class.java.name}_emptyStateViewBinder")
        @JvmField internal val imageFetcherKey =
            named("${UiModuleList::class.java.name}_imageFetcher")
        @JvmField internal val snackbarMessageViewBinderKey =
            named("${UiModuleList::class.java.name}_snackbarMessageViewBinder")
    }

    /**
     * Unlike CoreModuleList, no entry here is constructed with this; all ten come from shared
     * INSTANCE or instance objects.
     */
    override fun getModules() =
        listOf(
            org.koin.dsl.module(false, false, AppServicesModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, SdkModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, UiModuleDefinitions.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, UiModule2.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ViewModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ShortcutServicesModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, UiModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, DataModule3.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, HrModuleDefinition.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, WalletModule.instance as org.koin.core.module.Module.() -> Unit)
        )
}
