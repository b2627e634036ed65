/*
 * Supplies the nine Koin modules for the glue layer, each wrapped with createdAtStart and override
 * both false, so no definition is eagerly created at start. Because each call constructs new
 * ApiClientModule and NetworkModule instances, calling getModules twice yields distinct module
 * objects.
 */
package com.meldelia.levelup.di

import app.di.ApiClientModule
import app.di.AppModule
import app.di.WorkServicesModule
import app.di.DataModule
import app.di.DataModule4
import app.di.ModuleProvider
import app.di.NavigationModule
import app.di.NetworkModule
import app.di.NetworkModuleDefinitions
import app.di.ViewModelModuleDefinitions

/**
 * Unlike CoreModuleList and UiModuleList, this list declares no qualifier keys in a companion
 * object.
 */
class GlueModuleList : ModuleProvider {

    /**
     * Only the API client and network modules receive this list as sdkContext. The rest are shared
     * instances, and every entry is wrapped by org.koin.dsl.module.
     */
    override fun getModules() =
        listOf(
            org.koin.dsl.module(false, false, NavigationModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ApiClientModule(this) as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ViewModelModuleDefinitions.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, NetworkModule(this) as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, AppModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, NetworkModuleDefinitions.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, DataModule4.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, DataModule.INSTANCE as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, WorkServicesModule.INSTANCE as org.koin.core.module.Module.() -> Unit)
        )
}
