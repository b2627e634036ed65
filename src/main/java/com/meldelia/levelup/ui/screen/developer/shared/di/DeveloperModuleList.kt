package com.meldelia.levelup.ui.screen.developer.shared.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di3.DeveloperKoinModule
import app.di3.DeveloperModuleDefinition
import app.di3.DeveloperSecondaryModule
import app.di.ModuleProvider
import modules.ModuleDeclaration

/**
 * Supplies the developer screen's modules. Each companion field is built from this class plus a
 * per-field name string.
 */
class DeveloperModuleList : ModuleProvider {

    companion object DeveloperModuleListCompanion {
        @JvmField
        val adapter = a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "adapter")
        @JvmField
        val navigationRouter = a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        @JvmField
        val reducer = a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "reducer")
        @JvmField
        val viewBinder = a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "viewBinder")

        @JvmField
        val configurationEditorArrayOrderAdapter =
            a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "configurationEditorArrayOrderAdapter")
        @JvmField
        val configurationEditorReducer =
            a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "configurationEditorReducer")
        @JvmField
        val configurationEditorViewBinder =
            a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "configurationEditorViewBinder")
        @JvmField
        val diagnosticViewBinder = a_2.n(DeveloperModuleList::class.java, StringBuilder(), '_', "diagnosticViewBinder")
    }

    /**
     * DeveloperKoinModule and DeveloperSecondaryModule are given this provider, while
     * DeveloperModuleDefinition is passed as a shared instance.
     */
    override fun getModules(): List<ModuleDeclaration> {
        return listOf(
            k_2.P0(DeveloperKoinModule(this)),
            k_2.P0(DeveloperModuleDefinition.instance),
            k_2.P0(DeveloperSecondaryModule(this)),
        )
    }
}
