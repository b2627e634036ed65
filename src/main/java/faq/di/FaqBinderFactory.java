package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.j_2;
import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import faq.contact.FaqContactViewHolder;

import kotlin.jvm.functions.Function2;

import parameters.ParametersHolder;

import qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scope.Scope;

/**
 * Builds the FAQ contact view holder. The Fragment is passed with index 0, the LayoutInflater at
 * index 1 and the ViewGroup at index 2.
 */
public final class FaqBinderFactory extends Lambda implements Function2 {
    public static final FaqBinderFactory INSTANCE = new FaqBinderFactory();

    public FaqBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Fragment fragment = (Fragment) j_2.f(scope, "$this$viewBinder", parametersHolder, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.get(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.get(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        Qualifier qualifier = FaqModuleList.fragmentRouterQualifier;
        // The router is looked up with fragmentRouterQualifier, so the fragment-based handler is
        // built. This fragment is supplied through FragmentLambda.
        return new FaqContactViewHolder(layoutInflater, viewGroup, (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, new FragmentLambda(fragment)));
    }
}
