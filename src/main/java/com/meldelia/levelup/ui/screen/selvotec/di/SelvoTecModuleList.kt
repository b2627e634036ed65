package com.meldelia.levelup.ui.screen.selvotec.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import app.onlineordering.di.OnlineOrderingModule.INSTANCE as onlineOrderingModule
import kotlin.collections.listOf as toModuleList
import org.koin.core.qualifier.named

/**
 * Supplies the online ordering modules. The companion keys name its bindings;
 * SelvoTecActivity looks up the view binder by viewBinderKey.
 */
class SelvoTecModuleList : ModuleProvider {

    override fun getModules(): List<Module>
        =
            toModuleList(
                org.koin.dsl.module(false, false, onlineOrderingModule as Module.() -> Unit),
            )

    companion object {
        @JvmField val viewBinderKey = named("${SelvoTecModuleList::class.java.name}_viewBinder")
        @JvmField val viewStateReducerKey = named("${SelvoTecModuleList::class.java.name}_viewStateReducer")
        @JvmField val navigationReducerKey = named("${SelvoTecModuleList::class.java.name}_navigationReducer")
    }
}
