package faq.di;

import androidx.activity.j_2;
import androidx.fragment.app.Fragment;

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
 * Fragment counterpart of NavigationRouterFactory, bound under fragmentRouterQualifier. Its view
 * model comes from fragmentViewModel on the fragment instead of the host object.
 */
public final class FragmentNavigationRouterFactory extends Lambda implements Function2 {
    public static final FragmentNavigationRouterFactory INSTANCE = new FragmentNavigationRouterFactory();

    public FragmentNavigationRouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The lookup must supply a Fragment. FaqBinderFactory does this through FragmentLambda.
        Fragment fragment = (Fragment) j_2.f(scope, "$this$navigationRouter", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Fragment.class, 0);
        return new SupportNavigationHandler((SupportFaqConfig) scope.get(Reflection.getOrCreateKotlinClass(SupportFaqConfig.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), NavigationViewModelsKt.fragmentViewModel(scope, fragment, com.google.android.libraries.places.R.id_2.content));
    }
}
