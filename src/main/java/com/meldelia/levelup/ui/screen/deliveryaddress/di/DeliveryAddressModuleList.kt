package com.meldelia.levelup.ui.screen.deliveryaddress.di

import app.deliveryaddress2.DeliveryAddressModule
import app.deliveryaddress2.ModuleInitializer
import app.deliveryaddress2.NavigationModule
import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import modules.ModuleDeclaration

class DeliveryAddressModuleList : ModuleProvider {
    override fun getModules(): List<ModuleDeclaration> {
        // ModuleInitializer is the only module built with this list instance; the other two are
        // passed without construction.
        return listOf(
            k_2.P0(DeliveryAddressModule),
            k_2.P0(NavigationModule),
            k_2.P0(ModuleInitializer(this)),
        )
    }

    companion object {
        /**
         * Each qualifier combines this class with its own suffix. The activity and fragments fetch
         * bindings by these values, so the suffixes must stay distinct.
         */
        val editViewBinderQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "editViewBinder")
        val editNavigationReducerQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "editNavigationReducer")
        val editViewStateReducerQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "editViewStateReducer")
        val navigationRouterQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "navigationRouter")
        val selectViewBinderQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "selectViewBinder")
        val selectReducerQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "selectReducer")
        val stateViewBinderQualifier =
            a_2.n(DeliveryAddressModuleList::class.java, StringBuilder(), '_', "stateViewBinder")
    }
}
