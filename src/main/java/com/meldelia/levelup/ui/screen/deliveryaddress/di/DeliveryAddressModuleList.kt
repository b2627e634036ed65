/*
 * Supplies the Koin modules for the delivery address flow and the qualifiers that key its named
 * view binders, reducers and navigation router. getModules returns three modules: two are built
 * from shared definition objects, and the third is built by a ModuleInitializer that receives this
 * provider instance. Screens in the flow pass these qualifiers to Koin to fetch their bindings, so
 * each qualifier must match the one used where its binding is declared.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress.di

import app.deliveryaddress2.DeliveryAddressModule
import app.deliveryaddress2.ModuleInitializer
import app.deliveryaddress2.NavigationModule
import app.di.ModuleProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class DeliveryAddressModuleList : ModuleProvider {
    override fun getModules(): List<Module> {
        return listOf(
            org.koin.dsl.module(false, false, DeliveryAddressModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, NavigationModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, ModuleInitializer(this) as Module.() -> Unit),
        )
    }

    companion object {
        /**
         * Each qualifier is this class's full name plus a suffix, which keeps it apart from a
         * qualifier with the same suffix in another provider, such as DeepLinkModuleList's
         * navigationRouter.
         */
        @JvmField
        val editViewBinderQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_editViewBinder")
        @JvmField
        val editNavigationReducerQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_editNavigationReducer")
        @JvmField
        val editViewStateReducerQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_editViewStateReducer")
        @JvmField
        val navigationRouterQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_navigationRouter")
        @JvmField
        val selectViewBinderQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_selectViewBinder")
        @JvmField
        val selectReducerQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_selectReducer")
        @JvmField
        val stateViewBinderQualifier =
            named("${DeliveryAddressModuleList::class.java.name}_stateViewBinder")
    }
}
