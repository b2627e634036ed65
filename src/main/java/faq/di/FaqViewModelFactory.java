/*
 * Koin view-model factory body that builds FaqActivityViewModel from three scope lookups. It
 * resolves the unqualified FaqTopicsSource, plus the NavEventMapper and ViewStateMapper registered
 * under navigationReducerQualifier and viewStateQualifier. The definition parameters are checked
 * for null but never read, so the view model needs none.
 */
package faq.di;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import faq.activity.FaqActivityViewModel;

import app.home.domain.FaqTopicsSource;

import kotlin.jvm.functions.Function2;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class FaqViewModelFactory extends Lambda implements Function2 {
    public static final FaqViewModelFactory INSTANCE = new FaqViewModelFactory();

    public FaqViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // Resolved by type only, with no qualifier or parameters.
        FaqTopicsSource faqTopicsSource = (FaqTopicsSource) scope.get(Reflection.getOrCreateKotlinClass(FaqTopicsSource.class), null, null);
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        Qualifier qualifier = FaqModuleList.navigationReducerQualifier;
        // Through FaqModule these qualifiers yield a NavigationVisibilityMapper and a
        // LoadingStateMapper.
        return new FaqActivityViewModel(faqTopicsSource, (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier, null), (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), FaqModuleList.viewStateQualifier, null));
    }
}
