/*
 * Registers this phone-verification feature with the dependency container. The companion holds
 * named qualifiers that the activity and fragments pass to Koin to pick the matching bindings, and
 * getModules wraps two declaration objects into Koin modules.
 */
package com.meldelia.levelup.ui.screen.phoneverification.di

import app.di.ModuleProvider
import app.phoneverification.di.VerifyPhoneModule
import app.phoneverification.di.VerifyPhoneSecondModule
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.qualifier.named

class VerifyPhoneModuleList : ModuleProvider {

    companion object {

        /**
         * Each qualifier name starts with this class's fully qualified name, so it cannot collide
         * with same-suffix qualifiers built the same way by other module lists; the activity and
         * both fragments use this router qualifier so they resolve the same kind of navigation
         * handler.
         */
        @JvmField val navigationRouterQualifier = named("${VerifyPhoneModuleList::class.java.name}_navigationRouter")

        @JvmField val verifyCodeReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeReducer")

        @JvmField val verifyCodeNavigationReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeNavigationReducer")

        @JvmField val verifyCodeViewBinderQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeViewBinder")

        @JvmField val verifyPhoneViewStateReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneViewStateReducer")

        @JvmField val verifyPhoneNavigationReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneNavigationReducer")

        @JvmField val verifyPhoneViewBinderQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneViewBinder")
    }

    /**
     * Each INSTANCE is cast to a Module receiver lambda and run as that module's declaration, with
     * the second module listed first.
     */
    override fun getModules(): List<Module> = listOf(
        module(moduleDeclaration = VerifyPhoneSecondModule.INSTANCE as Module.() -> Unit),
        module(moduleDeclaration = VerifyPhoneModule.INSTANCE as Module.() -> Unit)
    )
}
