package com.meldelia.levelup.di

import androidx.activity.k_2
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
            k_2.P0(NavigationModule.instance),
            k_2.P0(ApiClientModule(sdkContext = this)),
            k_2.P0(ViewModelModuleDefinitions.instance),
            k_2.P0(NetworkModule(sdkContext = this)),
            k_2.P0(AppModule.instance),
            k_2.P0(NetworkModuleDefinitions.instance),
            k_2.P0(DataModule4.instance),
            k_2.P0(DataModule.instance),
            k_2.P0(AzServicesModule.instance)
        )
}
