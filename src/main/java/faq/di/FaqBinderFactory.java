/*
 * Koin factory body that builds a FaqContactViewHolder. It reads three positional parameters: a
 * Fragment, a LayoutInflater and a ViewGroup, in that order. It also resolves a ResultHandler from
 * the scope under the fragment-router qualifier. The fragment is passed on lazily through
 * FragmentLambda, so the handler's factory receives it as its own first parameter.
 */
package faq.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import faq.contact.FaqContactViewHolder;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class FaqBinderFactory extends Lambda implements Function2 {
    public static final FaqBinderFactory INSTANCE = new FaqBinderFactory();

    public FaqBinderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Parameters are read by index and expected type, so callers must pass them in exactly
        // this order.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        Qualifier qualifier = FaqModuleList.fragmentRouterQualifier;
        // The handler under fragmentRouterQualifier is built by FragmentNavigationRouterFactory,
        // which reads the Fragment at index 0.
        return new FaqContactViewHolder(layoutInflater, viewGroup, (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, new FragmentLambda(fragment)));
    }
}
