/*
 * Builds the code-verification view model, the app.verifyphone VerifyPhoneViewModel, from one
 * caller parameter and four scope lookups. The String at parameter index 0 comes first in the
 * constructor. The code and submit use cases are resolved unqualified. The ViewStateMapper and
 * NavEventMapper are resolved by the verifyCode qualifiers that VerifyPhoneModule registers, which
 * gives DetailViewStateMapper and VerifyPhoneCompletedMapper.
 */
package app.phoneverification.di;

import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList;

import app.verifyphone.VerifyPhoneViewModel;

import auth.phone.SubmitPhoneUseCase;

import auth.phone.VerifyCodeUseCase;

import mapping.NavEventMapper;

import mapping.ViewStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

public final class VerifyPhoneViewModelFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final VerifyPhoneViewModelFactory INSTANCE = new VerifyPhoneViewModelFactory();

    public VerifyPhoneViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // A request for this view model without parameters has no element at index 0, so the
        // caller must supply the String.
        String stringParameter = (String) ((org.koin.core.parameter.DefinitionParameters) params).elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        VerifyCodeUseCase verifyCodeUseCase = (VerifyCodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(VerifyCodeUseCase.class), null, null);
        // Among these files only VerifyPhoneSecondModule defines SubmitPhoneUseCase, so that
        // module has to be loaded alongside VerifyPhoneModule.
        SubmitPhoneUseCase submitPhoneUseCase = (SubmitPhoneUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubmitPhoneUseCase.class), null, null);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        org.koin.core.qualifier.Qualifier verifyCodeReducerQualifier = VerifyPhoneModuleList.verifyCodeReducerQualifier;
        // Using verifyPhoneViewStateReducerQualifier here instead would hand this view model the
        // StatusViewStateMapper of the phone-entry step.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), verifyCodeReducerQualifier, null);
        org.koin.core.qualifier.Qualifier verifyCodeNavigationReducerQualifier = VerifyPhoneModuleList.verifyCodeNavigationReducerQualifier;
        NavEventMapper navEventMapper = (NavEventMapper) scope.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), verifyCodeNavigationReducerQualifier, null);
        // Arguments follow the constructor order: the parameter string, the two use cases, then
        // the two mappers.
        return new VerifyPhoneViewModel(stringParameter, verifyCodeUseCase, submitPhoneUseCase, viewStateMapper, navEventMapper);
    }
}
