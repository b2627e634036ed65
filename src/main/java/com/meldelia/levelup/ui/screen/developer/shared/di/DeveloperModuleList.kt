/*
 * Supplies the Koin modules for the developer screens, and the string qualifiers that key their
 * definitions. Each qualifier is built once in the companion from this class's name plus a suffix.
 * The alias fields point at those same objects, so several names can address one definition.
 * getModules wraps three module bodies, and two of them are constructed from this list instance.
 */
package com.meldelia.levelup.ui.screen.developer.shared.di

import app.di3.DeveloperKoinModule
import app.di3.DeveloperModuleDefinition
import app.di3.DeveloperSecondaryModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class DeveloperModuleList : ModuleProvider {

    /**
     * Every qualifier here is a string qualifier. For adapter the string is
     * com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList_adapter, so moving or
     * renaming the class changes every key at once, and code that reads these fields stays
     * consistent.
     */
    companion object DeveloperModuleListCompanion {
        @JvmField
        val adapter = named("${DeveloperModuleList::class.java.name}_adapter")
        @JvmField
        val navigationRouter = named("${DeveloperModuleList::class.java.name}_navigationRouter")
        @JvmField
        val reducer = named("${DeveloperModuleList::class.java.name}_reducer")
        @JvmField
        val viewBinder = named("${DeveloperModuleList::class.java.name}_viewBinder")

        @JvmField
        val configurationEditorArrayOrderAdapter =
            named("${DeveloperModuleList::class.java.name}_configurationEditorArrayOrderAdapter")
        @JvmField
        val configurationEditorReducer =
            named("${DeveloperModuleList::class.java.name}_configurationEditorReducer")
        @JvmField
        val configurationEditorViewBinder =
            named("${DeveloperModuleList::class.java.name}_configurationEditorViewBinder")
        @JvmField
        val diagnosticViewBinder = named("${DeveloperModuleList::class.java.name}_diagnosticViewBinder")

        // The names the module definitions and factories use for the keys above.
        @JvmField val companion: DeveloperModuleListCompanion = this
        @JvmField val feedQualifier = configurationEditorArrayOrderAdapter
        @JvmField val mapperQualifier = configurationEditorReducer
        @JvmField val viewHolderQualifier = configurationEditorViewBinder
        @JvmField val diagnosticMenuQualifier = diagnosticViewBinder
        /**
         * Aliases share objects: adapter, secondaryFeedQualifier and garneMexAdapterQualifier are
         * one qualifier, so two definitions of the same type registered under any of them land on
         * the same key.
         */
        @JvmField val secondaryFeedQualifier = adapter
        @JvmField val garneMexAdapterQualifier = adapter
        @JvmField val resultQualifier = navigationRouter
        @JvmField val resultHandlerQualifier = navigationRouter
        @JvmField val secondaryMapperQualifier = reducer
        @JvmField val secondaryViewHolderQualifier = viewBinder

        // The names the fragments use for their view binders.
        @JvmField val CONFIGURATION_EDITOR_SCREEN = configurationEditorViewBinder
        @JvmField val DEVELOPER_MENU_SCREEN = viewBinder
        @JvmField val DIAGNOSTIC_MENU_SCREEN = diagnosticViewBinder
        // The name the developer menu activity uses for its navigation router.
        @JvmField val SCOPE = navigationRouter
    }

    override fun getModules(): List<Module> {
        // The two false flags leave creation at start and definition overriding off. Each cast
        // succeeds only if the body object is a one-argument function.
        return listOf(
            org.koin.dsl.module(false, false, DeveloperKoinModule(this) as Module.() -> Unit),
            org.koin.dsl.module(false, false, DeveloperModuleDefinition.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, DeveloperSecondaryModule(this) as Module.() -> Unit),
        )
    }
}
