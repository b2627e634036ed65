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

    /**
     * Unlike VerifyPhoneViewModelFactory, this reads no caller parameter. All three dependencies
     * come from the scope.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 parametersHolder = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SubmitPhoneUseCase submitPhoneUseCase = (SubmitPhoneUseCase) scope.a(Reflection.getOrCreateKotlinClass(SubmitPhoneUseCase.class), null, null);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        j20.b_2 verifyPhoneViewStateReducerQualifier = VerifyPhoneModuleList.verifyPhoneViewStateReducerQualifier;
        // These qualifiers must match the ones VerifyPhoneSecondModule uses to register
        // StatusViewStateMapper and VerifyPhoneNavigationMapper.
        ViewStateMapper viewStateMapper = (ViewStateMapper) scope.a(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), verifyPhoneViewStateReducerQualifier, null);
        j20.b_2 verifyPhoneNavigationReducerQualifier = VerifyPhoneModuleList.verifyPhoneNavigationReducerQualifier;
        NavEventMapper navEventMapper = (NavEventMapper) scope.a(Reflection.getOrCreateKotlinClass(NavEventMapper.class), verifyPhoneNavigationReducerQualifier, null);
        return new VerifyPhoneViewModel(submitPhoneUseCase, viewStateMapper, navEventMapper);
    }
}
