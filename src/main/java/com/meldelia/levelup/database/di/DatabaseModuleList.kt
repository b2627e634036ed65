package com.meldelia.levelup.database.di

import androidx.activity.k_2
import app.campaign.AppDataProvider
import database.CoreModule
import app.database.di.DatabaseModule
import app.database.di.DatabaseModule2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import scope.Scope

/**
 * Defines the modules to include when creating a database.
 */
class DatabaseModuleList : ModuleProvider {

    /**
     * Built once when the list is constructed; the first two modules receive this instance.
     */
    override val modules: List<ModuleDeclaration> = listOf(
        k_2.P0(DatabaseModule(this)),
        k_2.P0(DatabaseModule2(this)),
        k_2.P0(CoreModule)
    )

    /**
     * Returns a [AppDataProvider] resolved from the [scope] passed in.
     */
    fun resolveDatabase(scope: Scope): AppDataProvider {
        // Resolves with no qualifier and no parameters.
        return scope.resolve(AppDataProvider::class, null, null)
    }
}
