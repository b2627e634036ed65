/*
 * Supplies the Koin modules for push notification registration, built from the data and worker
 * module definitions.
 */
package com.meldelia.levelup.push.di

import app.di.ModuleProvider
import app.di.modules.DataModule
import app.di.modules.WorkerModule
import org.koin.core.module.Module

internal class NotificationModuleList : ModuleProvider {

    /**
     * Builds a fresh list, and fresh Module objects, on every call.
     */
    override fun getModules(): List<Module> =
        listOf(
            org.koin.dsl.module(false, false, DataModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, WorkerModule.INSTANCE as Module.() -> Unit),
        )
}
