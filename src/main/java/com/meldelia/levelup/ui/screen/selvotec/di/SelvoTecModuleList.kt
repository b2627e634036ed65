package com.meldelia.levelup.ui.screen.selvotec.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration
import selvotec.selvoTecModule
import util.toModuleList

/**
 * Supplies the online ordering modules. The companion keys name its bindings;
 * SelvoTecActivity looks up the view binder by viewBinderKey.
 */
class SelvoTecModuleList : ModuleProvider {

    override val modules: List<ModuleDeclaration>
        get() =
            toModuleList(
                k_2.P0(selvoTecModule),
            )

    companion object {
        val viewBinderKey = a_2.n(SelvoTecModuleList::class.java, StringBuilder(), '_', "viewBinder")
        val viewStateReducerKey = a_2.n(SelvoTecModuleList::class.java, StringBuilder(), '_', "viewStateReducer")
        val navigationReducerKey = a_2.n(SelvoTecModuleList::class.java, StringBuilder(), '_', "navigationReducer")
    }
}
