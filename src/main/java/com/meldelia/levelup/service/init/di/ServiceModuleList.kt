/*
 * Supplies the Koin modules for service start-up, built from the core and worker module
 * definitions.
 */
package com.meldelia.levelup.service.init.di

import app.di.ModuleProvider
import app.di2.CoreModule
import app.di2.WorkerModule
import org.koin.core.module.Module

internal class ServiceModuleList : ModuleProvider {
    /**
     * Built once per instance, so every getModules call returns the same Module objects.
     */
    private val modules: List<Module> =
        listOf(
            org.koin.dsl.module(false, false, CoreModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, WorkerModule.INSTANCE as Module.() -> Unit)
        )

    override fun getModules() = modules
}
