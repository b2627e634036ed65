package com.meldelia.levelup.ui.screen.readytimepicker.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import module.ModuleDeclaration
import qualifier.StringQualifier
import readytimepicker.ReadyTimePickerModules
import kotlin.collections.toList

/**
 * Supplies the modules needed by the ready time picker screen.
 *
 * @see ModuleProvider
 */
class ReadyTimePickerModuleList : ModuleProvider {
    /**
     * Built once per instance.
     */
    override val modules: List<ModuleDeclaration> =
        k_2.P0(ReadyTimePickerModules.viewModule).toList()

    companion object {
        /**
         * The key for the ready time picker view binder.
         */
        val viewBinderKey: StringQualifier =
            a_2.n(ReadyTimePickerModuleList::class.java, StringBuilder(), '_', "viewBinder")
    }
}
