package com.meldelia.levelup.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.CoreApiModule
import app.di.CoreServicesModule
import app.di.DataModule2
import app.di.ModuleProvider

class CoreModuleList :
    ModuleProvider {

    companion object {
        internal val configurationStorageKey =
            a_2.n(CoreModuleList::class.java, StringBuilder(), '_', "configurationStorage")
    }

    /**
     * The core API and services modules receive this list as their sdkContext; the data module is
     * a shared instance.
     */
    override val modules = listOf(
        k_2.P0(CoreApiModule(sdkContext = this)),
        k_2.P0(CoreServicesModule(sdkContext = this)),
        k_2.P0(DataModule2.instance)
    )
}
