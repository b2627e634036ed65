package com.meldelia.levelup.di

import app.di.ApiClientModule
import app.di.AppModule
import app.di.AzServicesModule
import app.di.DataModule
import app.di.DataModule4
import app.di.ModuleProvider
import app.di.NavigationModule
import app.di.NetworkModule
import app.di.NetworkModuleDefinitions
import app.di.ViewModelModuleDefinitions

class GlueModuleList : ModuleProvider {

    /**
     * Only the API client and network modules receive this list as sdkContext. The rest are shared
     * instances, and every entry is wrapped by k_2.P0.
     */
    override val modules =
        listOf(
            org.koin.dsl.module(false, false, NavigationModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ApiClientModule(sdkContext = this) as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, ViewModelModuleDefinitions.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, NetworkModule(sdkContext = this) as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, AppModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, NetworkModuleDefinitions.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, DataModule4.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, DataModule.instance as org.koin.core.module.Module.() -> Unit),
            org.koin.dsl.module(false, false, AzServicesModule.instance as org.koin.core.module.Module.() -> Unit)
        )
}
