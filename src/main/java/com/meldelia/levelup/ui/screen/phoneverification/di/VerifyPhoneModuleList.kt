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
         * Each qualifier is built from this class plus its own name, so lookups must reuse these
         * values.
         */
        val navigationRouterQualifier = named("${VerifyPhoneModuleList::class.java.name}_navigationRouter")

        val verifyCodeReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeReducer")

        val verifyCodeNavigationReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeNavigationReducer")

        val verifyCodeViewBinderQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyCodeViewBinder")

        val verifyPhoneViewStateReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneViewStateReducer")

        val verifyPhoneNavigationReducerQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneNavigationReducer")

        val verifyPhoneViewBinderQualifier = named("${VerifyPhoneModuleList::class.java.name}_verifyPhoneViewBinder")
    }

    /**
     * A new Module instance is built for each module declaration on every call.
     */
    override fun getModules(): List<Module> = listOf(
        module(moduleDeclaration = VerifyPhoneSecondModule),
        module(moduleDeclaration = VerifyPhoneModule)
    )
}
