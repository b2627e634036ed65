package faq.di;

import androidx.activity.j_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import parameters.ParametersHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scope.Scope;

import support.contact.SupportNavigationHandler;

import support.faq.SupportFaqConfig;

import ui.NavigationViewModelsKt;

/**
 * Builds the support navigation handler that FaqRouterModule binds under activityRouterQualifier.
 * SupportFaqConfig is resolved without a qualifier.
 */
public final class NavigationRouterFactory extends Lambda implements Function2 {
    public static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();

    public NavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The host object must be supplied with the lookup. The handler's view model is obtained
        // through activityViewModel on this host.
        androidx.fragment.app.p host = (androidx.fragment.app.p) j_2.f(scope, "$this$navigationRouter", (ParametersHolder) obj2, "<name for destructuring parameter 0>", androidx.fragment.app.p.class, 0);
        return new SupportNavigationHandler((SupportFaqConfig) scope.get(Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.activityViewModel(scope, host, com.google.android.libraries.places.R.id_2.content));
    }
}
