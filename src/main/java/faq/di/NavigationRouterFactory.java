/*
 * Koin factory body for the activity-bound ResultHandler, registered under
 * activityRouterQualifier. It reads a FragmentActivity at parameter 0 and builds a
 * SupportNavigationHandler from SupportFaqConfig, the Android context, and a navigation view model
 * obtained for that activity with R.id.content.
 */
package faq.di;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import support.contact.SupportNavigationHandler;

import support.faq.SupportFaqConfig;

import ui.NavigationViewModelsKt;

public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // A value at index 0 that is not a FragmentActivity fails at this cast. The Fragment
        // variant is FragmentNavigationRouterFactory.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.FragmentActivity.class));
        return new SupportNavigationHandler((SupportFaqConfig) scope.get(Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.activityViewModel(scope, host, com.kurejuicebar.kurejuicebar.android.app.R.id.content));
    }
}
