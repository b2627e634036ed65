package com.meldelia.levelup.ui.screen.welcome.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import qualifier.Qualifier2
import welcome.di.NavigationModule
import welcome.di.WelcomeViewModelModule

/**
 * Supplies the view-model and navigation modules; the companion qualifiers name the bindings this
 * screen looks up.
 */
class WelcomeModuleList : ModuleProvider {
    override fun getModules(): List<ModuleDeclaration> = listOf(
        k_2.P0(WelcomeViewModelModule),
        k_2.P0(NavigationModule)
    )

    companion object {
        // Each qualifier is built from this class and its own name, so the two stay distinct.
        val navigationFragmentRouter: Qualifier2 =
            a_2.n(WelcomeModuleList::class.java, StringBuilder(), '_', "navigationFragmentRouter")
        val screenViewBinder: Qualifier2 =
            a_2.n(WelcomeModuleList::class.java, StringBuilder(), '_', "screenViewBinder")
    }
}
