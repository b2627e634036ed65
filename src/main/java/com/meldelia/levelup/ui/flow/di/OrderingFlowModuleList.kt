/*
 * Supplies the Koin modules for the ordering flow: each of the navigation, navigator, menu and
 * dashboard declaration objects is cast to a module-building lambda and wrapped in its own module,
 * in that order.
 */
package com.meldelia.levelup.ui.flow.di

import app.di.ModuleProvider
import app.navigation.di.DashboardModule
import app.navigation.di.MenuModule
import app.navigation.di.NavigationModule
import app.navigation.di.NavigatorModule
import org.koin.core.module.Module
import org.koin.dsl.module

class OrderingFlowModuleList : ModuleProvider {
    override fun getModules(): List<Module> = listOf(
        module(moduleDeclaration = NavigationModule.INSTANCE as Module.() -> Unit),
        module(moduleDeclaration = NavigatorModule.INSTANCE as Module.() -> Unit),
        module(moduleDeclaration = MenuModule.INSTANCE as Module.() -> Unit),
        module(moduleDeclaration = DashboardModule.INSTANCE as Module.() -> Unit),
    )
}
