package com.meldelia.levelup.ui.screen.deeplink.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.deeplink.di.DeepLinkModule
import app.deeplink.di.FeatureModule
import app.di.ModuleProvider
import modules.ModuleDeclaration
import qualifier.Qualifier2

/**
 * Modules are listed in a fixed order; DeepLinkModule is declared ahead of FeatureModule.
 */
class DeepLinkModuleList : ModuleProvider {
    override fun getModules(): List<ModuleDeclaration> {
        return listOf(
            k_2.P0(DeepLinkModule),
            k_2.P0(FeatureModule),
        )
    }

    companion object {
        /**
         * Both qualifiers pass this class plus a distinct suffix, so each suffix must stay unique
         * here.
         */
        val navigationRouterQualifier: Qualifier2 =
            a_2.n(DeepLinkModuleList::class.java, StringBuilder(), '_', "navigationRouter")

        val navigationReducerQualifier: Qualifier2 =
            a_2.n(DeepLinkModuleList::class.java, StringBuilder(), '_', "navigationReducer")
    }
}
