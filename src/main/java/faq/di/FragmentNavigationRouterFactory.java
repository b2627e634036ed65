/*
 * Koin factory body for the fragment-bound ResultHandler. It reads a Fragment at parameter 0 and
 * builds a SupportNavigationHandler from three parts: the scope's SupportFaqConfig, the Android
 * context, and a navigation view model obtained for that fragment with R.id.content. It mirrors
 * NavigationRouterFactory, which uses an activity instead.
 */
package faq.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import support.contact.SupportNavigationHandler;

import support.faq.SupportFaqConfig;

import ui.NavigationViewModelsKt;

public final class FragmentNavigationRouterFactory extends Lambda implements Function2 {
    public static final FragmentNavigationRouterFactory INSTANCE = new FragmentNavigationRouterFactory();

    public FragmentNavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // A value at index 0 that is not a Fragment fails at this cast.
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        return new SupportNavigationHandler((SupportFaqConfig) scope.get(Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, com.kurejuicebar.kurejuicebar.android.app.R.id.content));
    }
}
