/*
 * Provides the single Koin module for the online menu screen, built from OnlineMenuModule, and a
 * qualifier named after this class for its view state reducer binding.
 */
package com.meldelia.levelup.ui.screen.onlinemenu.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import menu.online.di.OnlineMenuModule
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

public class OnlineMenuModuleList : ModuleProvider {

    override fun getModules(): List<Module> =
        listOf(org.koin.dsl.module(false, false, OnlineMenuModule.INSTANCE as Module.() -> Unit))

    public companion object {
        @JvmField public val viewStateReducerKey: Qualifier = named("${OnlineMenuModuleList::class.java.name}_viewStateReducer")
    }
}
