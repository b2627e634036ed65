/*
 * Supplies the welcome screen's Koin modules through ModuleProvider and defines the qualifiers
 * used to look up its named bindings.
 */
package com.meldelia.levelup.ui.screen.welcome.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import welcome.di.NavigationModule
import welcome.di.WelcomeViewModelModule
import org.koin.core.qualifier.named

class WelcomeModuleList : ModuleProvider {
    /**
     * Builds a new list on each call, passing false for both of Koin's module flags.
     */
    override fun getModules(): List<Module> = listOf(
        org.koin.dsl.module(false, false, WelcomeViewModelModule.INSTANCE as Module.() -> Unit),
        org.koin.dsl.module(false, false, NavigationModule.INSTANCE as Module.() -> Unit)
    )

    companion object {
        // Each qualifier name is prefixed with this class's full name, keeping it apart from names
        // built from other classes.
        @JvmField val navigationFragmentRouter: Qualifier =
            named("${WelcomeModuleList::class.java.name}_navigationFragmentRouter")
        @JvmField val screenViewBinder: Qualifier =
            named("${WelcomeModuleList::class.java.name}_screenViewBinder")
    }
}
