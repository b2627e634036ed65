package com.meldelia.levelup.push.di

import androidx.activity.k_2
import app.di.ModuleProvider
import app.di.modules.DataModule
import app.di.modules.WorkerModule
import injection.ModuleDeclaration

internal class NotificationModuleList : ModuleProvider {

    /**
     * Builds a new list on every call, with DataModule ahead of WorkerModule.
     */
    override fun getModules(): List<ModuleDeclaration> =
        listOf(
            k_2.P0(DataModule),
            k_2.P0(WorkerModule),
        )
}
