/*
 * Supplies three Koin modules, none created eagerly: two built from module classes given this
 * list, one from a shared instance.
 */
package com.meldelia.levelup.di

import app.di.CoreApiModule
import app.di.CoreServicesModule
import app.di.DataModule2
import app.di.ModuleProvider
import org.koin.core.qualifier.named

class CoreModuleList :
    ModuleProvider {

    companion object {
        /**
         * Prefixing the class name keeps this qualifier apart from same-suffix keys declared by
         * other lists.
         */
        @JvmField internal val configurationStorageKey =
            named("${CoreModuleList::class.java.name}_configurationStorage")
    }

    override fun getModules() = listOf(
        org.koin.dsl.module(false, false, CoreApiModule(this) as org.koin.core.module.Module.() -> Unit),
        org.koin.dsl.module(false, false, CoreServicesModule(this) as org.koin.core.module.Module.() -> Unit),
        org.koin.dsl.module(false, false, DataModule2.INSTANCE as org.koin.core.module.Module.() -> Unit)
    )
}
