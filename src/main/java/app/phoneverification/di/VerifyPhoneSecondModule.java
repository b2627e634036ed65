package app.phoneverification.di;

import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList;

import app.navigation.events.ResultHandler;

import app.ui.base2.BaseViewHolder;

import app.verify.VerifyPhoneViewModel;

import auth.phone.SubmitPhoneUseCase;

import mapping.NavEventMapper;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Reflection;

public final class VerifyPhoneSecondModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VerifyPhoneSecondModule INSTANCE = new VerifyPhoneSecondModule();

    public VerifyPhoneSecondModule() {
        super(1);
    }

    /**
     * Adds five definitions, all of the same kind, to moduleDeclaration.f. a(false) is called once
     * for each definition.
     */
    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 moduleDeclaration = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PhoneVerificationPresenterFactory phoneVerificationPresenterFactory = PhoneVerificationPresenterFactory.INSTANCE;
        e20.d_2 useCaseOptions = moduleDeclaration.a(false);
        j20.b_2 useCaseScopeQualifier = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // SubmitPhoneUseCase is registered only here, yet VerifyCodeViewModel, which
        // VerifyPhoneModule declares, needs it too.
        e20.a_2 useCaseDefinition = new e20.a_2<>(useCaseScopeQualifier, Reflection.getOrCreateKotlinClass(SubmitPhoneUseCase.class), null,
                phoneVerificationPresenterFactory, kind, useCaseOptions);
        uz.h_2.a(moduleDeclaration.f, useCaseDefinition);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        j20.b_2 verifyPhoneViewStateReducerQualifier = VerifyPhoneModuleList.verifyPhoneViewStateReducerQualifier;
        SecondViewStateReducerFactory secondViewStateReducerFactory = SecondViewStateReducerFactory.INSTANCE;
        e20.d_2 reducerOptions = moduleDeclaration.a(false);
        j20.b_2 reducerScopeQualifier = moduleDeclaration.c;
        // The qualifiers keep these ViewStateMapper, BaseViewHolder and NavEventMapper definitions
        // apart from VerifyPhoneModule's. SecondViewModelFactory resolves the mappers by the same
        // qualifiers.
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                verifyPhoneViewStateReducerQualifier, secondViewStateReducerFactory, kind, reducerOptions);
        uz.h_2.a(moduleDeclaration.f, reducerDefinition);
        j20.b_2 navigationRouterQualifier = VerifyPhoneModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        e20.d_2 routerOptions = moduleDeclaration.a(false);
        j20.b_2 routerScopeQualifier = moduleDeclaration.c;
        // Registered as ResultHandler under navigationRouterQualifier. Its factory needs an
        // activity at index 0 and a ParcelableState at index 1.
        e20.a_2 routerDefinition = new e20.a_2<>(routerScopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class),
                navigationRouterQualifier, navigationRouterFactory, kind, routerOptions);
        uz.h_2.a(moduleDeclaration.f, routerDefinition);
        j20.b_2 verifyPhoneViewBinderQualifier = VerifyPhoneModuleList.verifyPhoneViewBinderQualifier;
        ViewBinderWithOptionsFactory viewBinderWithOptionsFactory = ViewBinderWithOptionsFactory.INSTANCE;
        e20.d_2 binderOptions = moduleDeclaration.a(false);
        j20.b_2 binderScopeQualifier = moduleDeclaration.c;
        // This binder reads four parameters, at indices 1 to 4, where the verify-code binder reads
        // only two.
        e20.a_2 binderDefinition = new e20.a_2<>(binderScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                verifyPhoneViewBinderQualifier, viewBinderWithOptionsFactory, kind, binderOptions);
        uz.h_2.a(moduleDeclaration.f, binderDefinition);
        j20.b_2 verifyPhoneNavigationReducerQualifier = VerifyPhoneModuleList.verifyPhoneNavigationReducerQualifier;
        SecondNavigationEventReducerFactory secondNavigationEventReducerFactory = SecondNavigationEventReducerFactory.INSTANCE;
        e20.d_2 navigationOptions = moduleDeclaration.a(false);
        j20.b_2 navigationScopeQualifier = moduleDeclaration.c;
        e20.a_2 navigationDefinition = new e20.a_2<>(navigationScopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                verifyPhoneNavigationReducerQualifier, secondNavigationEventReducerFactory, kind, navigationOptions);
        uz.h_2.a(moduleDeclaration.f, navigationDefinition);
        SecondViewModelFactory secondViewModelFactory = SecondViewModelFactory.INSTANCE;
        e20.d_2 viewModelOptions = moduleDeclaration.a(false);
        j20.b_2 viewModelScopeQualifier = moduleDeclaration.c;
        e20.a_2 viewModelDefinition = new e20.a_2<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyPhoneViewModel.class), null,
                secondViewModelFactory, kind, viewModelOptions);
        uz.h_2.a(moduleDeclaration.f, viewModelDefinition);
        // As in VerifyPhoneModule, only the view model definition is passed to k_2.l1.
        androidx.activity.k_2.l1(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
