package com.meldelia.levelup.ui.screen.faq.di

import androidx.activity.k_2
import androidx.work.impl.utils.futures.a_2
import app.di.ModuleProvider
import faq.di.FaqModule
import faq.di.FaqModuleInstaller
import faq.di.FaqNavigationModule
import faq.di.FaqPresenterModule
import faq.di.FaqRepositoryModule
import faq.di.FaqRouterModule
import faq.di.FaqServiceModule
import faq.di.FaqViewModelModule
import modules.ModuleDeclaration

class FaqModuleList : ModuleProvider {

    companion object FaqModuleListCompanion {
        /**
         * Each field is built from this class plus its own name string, so two fields given the
         * same string would be built from identical arguments.
         */
        @JvmField
        val activityNavigationReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "activityNavigationReducer")
        @JvmField
        val activityNavigationRouter =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "activityNavigationRouter")
        @JvmField
        val activityViewBinder = a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "activityViewBinder")
        @JvmField
        val activityViewStateReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "activityViewStateReducer")

        @JvmField
        val contactViewBinder = a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "contactViewBinder")
        @JvmField
        val contactViewStateReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "contactViewStateReducer")

        @JvmField
        val feedbackNavigationReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "feedbackNavigationReducer")
        @JvmField
        val feedbackViewBinderReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "feedbackViewBinderReducer")
        @JvmField
        val feedbackViewStateReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "feedbackViewStateReducer")

        @JvmField
        val fragmentNavigationRouter =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "fragmentNavigationRouter")

        @JvmField
        val imageFetcher = a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "imageFetcher")

        @JvmField
        val topicAdapter = a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "topicAdapter")
        @JvmField
        val topicViewBinder = a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "topicViewBinder")
        @JvmField
        val topicViewStateReducer =
            a_2.n(FaqModuleList::class.java, StringBuilder(), '_', "topicViewStateReducer")
    }

    /**
     * Eight modules are returned in this fixed order. Only FaqModuleInstaller receives this
     * provider; the rest are shared instances.
     */
    override fun getModules(): List<ModuleDeclaration> {
        return listOf(
            k_2.P0(FaqRepositoryModule.instance),
            k_2.P0(FaqModule.instance),
            k_2.P0(FaqViewModelModule.instance),
            k_2.P0(FaqPresenterModule.instance),
            k_2.P0(FaqNavigationModule.instance),
            k_2.P0(FaqServiceModule.instance),
            k_2.P0(FaqRouterModule.instance),
            k_2.P0(FaqModuleInstaller(this)),
        )
    }
}
