package com.meldelia.levelup.ui.screen.readytimepicker.di

import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import readytimepicker.ReadyTimePickerModules
import kotlin.collections.toList
import org.koin.core.qualifier.named

/**
 * Supplies the modules needed by the ready time picker screen.
 *
 * @see ModuleProvider
 */
class ReadyTimePickerModuleList : ModuleProvider {
    /**
     * Built once per instance.
     */
    override fun getModules(): List<Module> =
        listOf(org.koin.dsl.module(false, false, ReadyTimePickerModules.viewModule as Module.() -> Unit))

    companion object {
        /**
         * The key for the ready time picker view binder.
         */
        @JvmField val viewBinderKey: StringQualifier =
            named("${ReadyTimePickerModuleList::class.java.name}_viewBinder")
    }
}
