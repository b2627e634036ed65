/*
 * Builds the app.verify VerifyPhoneViewModel for the phone-entry step, which
 * VerifyPhoneSecondModule registers and marks as a view model. All three dependencies come from
 * the same scope. SubmitPhoneUseCase is resolved unqualified, and the ViewStateMapper and
 * NavEventMapper are picked by the verifyPhone qualifiers from VerifyPhoneModuleList. No
 * definition parameters are read, so this view model can be requested without any.
 */
package app.phoneverification.di;

import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList;

import app.verify.VerifyPhoneViewModel;

import auth.phone.SubmitPhoneUseCase;

import mapping.NavEventMapper;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class SecondViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SecondViewModelFactory INSTANCE = new SecondViewModelFactory();

    public SecondViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SubmitPhoneUseCase submitPhoneUseCase = (SubmitPhoneUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubmitPhoneUseCase.class), null, null);
        // The companion local is not used afterwards; the qualifiers below are read as static
        // fields of VerifyPhoneModuleList.
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        org.koin.core.qualifier.Qualifier verifyPhoneViewStateReducerQualifier = VerifyPhoneModuleList.verifyPhoneViewStateReducerQualifier;
        // ViewStateMapper has two definitions across the modules, so the qualifier is what picks
        // one. verifyPhoneViewStateReducerQualifier yields StatusViewStateMapper, while
        // verifyCodeReducerQualifier would yield DetailViewStateMapper.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), verifyPhoneViewStateReducerQualifier, null);
        org.koin.core.qualifier.Qualifier verifyPhoneNavigationReducerQualifier = VerifyPhoneModuleList.verifyPhoneNavigationReducerQualifier;
        // The same applies to NavEventMapper: this qualifier gives VerifyPhoneNavigationMapper,
        // not the VerifyPhoneCompletedMapper used by the code-verification step.
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), verifyPhoneNavigationReducerQualifier, null);
        // Constructor order is the use case, then the state mapper, then the navigation mapper.
        return new VerifyPhoneViewModel(submitPhoneUseCase, viewStateMapper, navEventMapper);
    }
}
