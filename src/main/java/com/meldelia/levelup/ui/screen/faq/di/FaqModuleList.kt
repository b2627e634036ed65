/*
 * Gathers the Koin modules for the FAQ screens and defines the string qualifiers that the
 * activity, the fragments and the module bodies share as lookup keys. Each qualifier is created
 * once from this class's name and a suffix, and the short-named fields in the companion are
 * further references to those same objects. The companion also implements the nested marker
 * interface and exposes itself, so module bodies can be handed it as a typed value. getModules
 * wraps eight module bodies, and the caller receives them in the order listed.
 */
package com.meldelia.levelup.ui.screen.faq.di

import app.di.ModuleProvider
import faq.di.FaqModule
import faq.di.FaqModuleInstaller
import faq.di.FaqNavigationModule
import faq.di.FaqPresenterModule
import faq.di.FaqRepositoryModule
import faq.di.FaqRouterModule
import faq.di.FaqServiceModule
import faq.di.FaqViewModelModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class FaqModuleList : ModuleProvider {

    /**
     * For example, activityViewBinder is named
     * com.meldelia.levelup.ui.screen.faq.di.FaqModuleList_activityViewBinder. FaqActivity passes
     * that key when it inflates its view, so a definition registered under a different string
     * would not be found.
     */
    companion object FaqModuleListCompanion : Companion {
        @JvmField
        val activityNavigationReducer =
            named("${FaqModuleList::class.java.name}_activityNavigationReducer")
        @JvmField
        val activityNavigationRouter =
            named("${FaqModuleList::class.java.name}_activityNavigationRouter")
        @JvmField
        val activityViewBinder = named("${FaqModuleList::class.java.name}_activityViewBinder")
        @JvmField
        val activityViewStateReducer =
            named("${FaqModuleList::class.java.name}_activityViewStateReducer")

        @JvmField
        val contactViewBinder = named("${FaqModuleList::class.java.name}_contactViewBinder")
        @JvmField
        val contactViewStateReducer =
            named("${FaqModuleList::class.java.name}_contactViewStateReducer")

        @JvmField
        val feedbackNavigationReducer =
            named("${FaqModuleList::class.java.name}_feedbackNavigationReducer")
        @JvmField
        val feedbackViewBinderReducer =
            named("${FaqModuleList::class.java.name}_feedbackViewBinderReducer")
        @JvmField
        val feedbackViewStateReducer =
            named("${FaqModuleList::class.java.name}_feedbackViewStateReducer")

        @JvmField
        val fragmentNavigationRouter =
            named("${FaqModuleList::class.java.name}_fragmentNavigationRouter")

        @JvmField
        val imageFetcher = named("${FaqModuleList::class.java.name}_imageFetcher")

        @JvmField
        val topicAdapter = named("${FaqModuleList::class.java.name}_topicAdapter")
        @JvmField
        val topicViewBinder = named("${FaqModuleList::class.java.name}_topicViewBinder")
        @JvmField
        val topicViewStateReducer =
            named("${FaqModuleList::class.java.name}_topicViewStateReducer")

        /** This companion, under the name the module bodies read it by. */
        @JvmField
        val companion: FaqModuleListCompanion = this

        // The names the module bodies and screens use for the qualifiers above.
        @JvmField
        val navigationReducerQualifier = activityNavigationReducer
        @JvmField
        val activityRouterQualifier = activityNavigationRouter
        @JvmField
        val viewHolderQualifier = activityViewBinder
        @JvmField
        val viewStateQualifier = activityViewStateReducer
        @JvmField
        val ADDRESS_SHEET_HOLDER = contactViewBinder
        @JvmField
        val CONTACT_VIEW_STATE_MAPPER = contactViewStateReducer
        @JvmField
        val NAV_EVENT_MAPPER = feedbackNavigationReducer
        @JvmField
        val FEEDBACK_VIEW_HOLDER = feedbackViewBinderReducer
        /**
         * feedbackModule is the same qualifier as FEEDBACK_VIEW_HOLDER, and topicModule below is
         * the same as TOPIC_VIEW_HOLDER; they name keys, not modules.
         */
        @JvmField
        val feedbackModule = feedbackViewBinderReducer
        @JvmField
        val FEEDBACK_VIEW_STATE_MAPPER = feedbackViewStateReducer
        @JvmField
        val fragmentRouterQualifier = fragmentNavigationRouter
        /**
         * fragmentRouterQualifier, RESULT_HANDLER and feedbackQualifier are all
         * fragmentNavigationRouter. Definitions of one type registered through any of these names
         * resolve to the same key.
         */
        @JvmField
        val RESULT_HANDLER = fragmentNavigationRouter
        @JvmField
        val feedbackQualifier = fragmentNavigationRouter
        @JvmField
        val imageLoaderQualifier = imageFetcher
        @JvmField
        val FEED_ADAPTER = topicAdapter
        @JvmField
        val TOPIC_VIEW_HOLDER = topicViewBinder
        @JvmField
        val topicModule = topicViewBinder
        @JvmField
        val TOPIC_VIEW_STATE_MAPPER = topicViewStateReducer
    }

    /** The type the module bodies declare this list's companion as. */
    interface Companion

    override fun getModules(): List<Module> {
        // Seven bodies are singleton objects read through INSTANCE, while FaqModuleInstaller is
        // constructed here from this list. The two false flags keep creation at start and
        // overriding off, so these modules do not override one another's definitions.
        return listOf(
            org.koin.dsl.module(false, false, FaqRepositoryModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqViewModelModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqPresenterModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqNavigationModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqServiceModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqRouterModule.INSTANCE as Module.() -> Unit),
            org.koin.dsl.module(false, false, FaqModuleInstaller(this) as Module.() -> Unit),
        )
    }
}
