package com.meldelia.levelup.database.di

import app.campaign.AppDataProvider
import app.database.di.DatabaseModule2
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import app.database.queries.IxleTraDatabaseImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Defines the modules to include when creating a database.
 */
class DatabaseModuleList : ModuleProvider {

    /**
     * Built once when the list is constructed; the first two modules receive this instance.
     */
    // DatabaseModule and CoreModule (the legacy token migration: client.SessionStore, ClientConfig,
    // the obfuscator) are not loaded: the classes they register exist nowhere in this code.
    // The database opens with the app's own schema (DatabaseDriverProvider asks for SqlDriver.Schema,
    // which CoreModule registered wrapped in the token migration).
    override fun getModules(): List<Module> = listOf(
        org.koin.dsl.module(false, false, DatabaseModule2(this) as Module.() -> Unit),
        org.koin.dsl.module { single<SqlDriver.Schema> { IxleTraDatabaseImpl.Schema.INSTANCE } }
    )

    /**
     * Returns a [AppDataProvider] resolved from the [scope] passed in.
     */
    fun resolveDatabase(scope: Scope): AppDataProvider {
        // Resolves with no qualifier and no parameters.
        return scope.get(AppDataProvider::class, null, null)
    }

    companion object {
        /**
         * Java-facing form of [resolveDatabase] used by the DAO and store definitions.
         */
        @JvmStatic
        fun resolveDatabase(moduleList: DatabaseModuleList, scope: Scope): AppDataProvider =
            moduleList.resolveDatabase(scope)
    }
}
