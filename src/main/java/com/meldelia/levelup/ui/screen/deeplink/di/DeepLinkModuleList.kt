/*
 * Supplies the Koin modules for the deep link screen and the qualifiers that key its named
 * bindings. Both modules come from ready definition objects, and each qualifier is derived from
 * this class's name, so renaming or moving the class changes every qualifier value.
 */
package com.meldelia.levelup.ui.screen.deeplink.di

import app.deeplink.di.DeepLinkModule
import app.deeplink.di.FeatureModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

class DeepLinkModuleList : ModuleProvider {
    override fun getModules(): List<Module> {
        return listOf(
            org.koin.dsl.module(false, false, DeepLinkModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FeatureModule.INSTANCE as Module.() -> Unit),
        )
    }

    companion object {
        @JvmField
        val navigationRouterQualifier: Qualifier =
            named("${DeepLinkModuleList::class.java.name}_navigationRouter")

        @JvmField
        val navEventMapperQualifier: Qualifier =
            named("${DeepLinkModuleList::class.java.name}_navigationReducer")
    }
}
