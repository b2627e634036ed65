package com.meldelia.levelup.ui.screen.phoneverification.di

import app.di.ModuleProvider
import app.phoneverification.di.VerifyPhoneModule
import app.phoneverification.di.VerifyPhoneSecondModule
import org.koin.core.module.Module
import org.koin.dsl.module

class VerifyPhoneModuleList : ModuleProvider {

    companion object {

        /**
         * Each qualifier is built from this class plus its own name, so lookups must reuse these
         * values.
         */
        val navigationRouterQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "navigationRouter"
        )

        val verifyCodeReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyCodeReducer"
        )

        val verifyCodeNavigationReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyCodeNavigationReducer"
        )

        val verifyCodeViewBinderQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyCodeViewBinder"
        )

        val verifyPhoneViewStateReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyPhoneViewStateReducer"
        )

        val verifyPhoneNavigationReducerQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyPhoneNavigationReducer"
        )

        val verifyPhoneViewBinderQualifier = androidx.work.impl.utils.futures.a_2.n(
            VerifyPhoneModuleList::class.java, StringBuilder(), '_', "verifyPhoneViewBinder"
        )
    }

    /**
     * A new Module instance is built for each module declaration on every call.
     */
    override fun getModules(): List<Module> = listOf(
        module(moduleDeclaration = VerifyPhoneSecondModule),
        module(moduleDeclaration = VerifyPhoneModule)
    )
}
