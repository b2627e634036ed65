package com.meldelia.levelup.service.init.di

import androidx.activity.k_2
import app.di.ModuleProvider
import app.di2.CoreModule
import app.di2.ServiceWorkerModule
import injection.ModuleDeclaration

internal class ServiceModuleList : ModuleProvider {
    /**
     * Built once per instance, so every getModules call returns the same list, with CoreModule
     * ahead of ServiceWorkerModule.
     */
    private val modules: List<ModuleDeclaration> =
        listOf(
            k_2.P0(CoreModule),
            k_2.P0(ServiceWorkerModule)
        )

    override fun getModules() = modules
}
