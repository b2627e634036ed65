package com.meldelia.levelup.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.AppServicesModule
import app.di.DataModule3
import app.di.HrModuleDefinition
import app.di.ModuleProvider
import app.di.RjServicesModule
import app.di.SdkModule
import app.di.UiModule
import app.di.UiModule2
import app.di.UiModuleDefinitions
import app.di.ViewModule
import app.di.WalletModule

internal class UiModuleList : ModuleProvider {
    /**
     * Each key passes this class, '_' and a distinct name to a_2.n, so the five keys differ only
     * in the name argument.
     */
    companion object {
        internal val reviewOrderNavigationRouterKey =
            a_2.n(UiModuleList::class.java, StringBuilder(), '_', "reviewOrderNavigationRouter")
        internal val embeddedMessageViewBinderKey =
            a_2.n(UiModuleList::class.java, StringBuilder(), '_', "embeddedMessageViewBinder")
        internal val emptyStateViewBinderKey =
            a_2.n(UiModuleList::class.java, StringBuilder(), '_', "emptyStateViewBinder")
        internal val imageFetcherKey =
            a_2.n(UiModuleList::class.java, StringBuilder(), '_', "imageFetcher")
        internal val snackbarMessageViewBinderKey =
            a_2.n(UiModuleList::class.java, StringBuilder(), '_', "snackbarMessageViewBinder")
    }

    /**
     * All ten entries are shared instances. Unlike the core and glue lists, none of them receives
     * this list as its sdkContext.
     */
    override val modules =
        listOf(
            k_2.P0(AppServicesModule.instance),
            k_2.P0(SdkModule.instance),
            k_2.P0(UiModuleDefinitions.instance),
            k_2.P0(UiModule2.instance),
            k_2.P0(ViewModule.instance),
            k_2.P0(RjServicesModule.instance),
            k_2.P0(UiModule.instance),
            k_2.P0(DataModule3.instance),
            k_2.P0(HrModuleDefinition.instance),
            k_2.P0(WalletModule.instance)
        )
}
