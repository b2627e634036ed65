package app.phoneverification.di;

import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList;

import app.ui.base2.BaseViewHolder;

import app.verifyphone.VerifyCodeViewModel;

import auth.phone.VerifyCodeUseCase;

import mapping.NavEventMapper;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Reflection;

public final class VerifyPhoneModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VerifyPhoneModule INSTANCE = new VerifyPhoneModule();

    public VerifyPhoneModule() {
        super(1);
    }

    /**
     * Adds five definitions, all of the same kind, to moduleDeclaration.f. a(false) is called once
     * for each definition rather than once shared.
     */
    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 moduleDeclaration = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        VerifyPhoneInteractorFactory verifyPhoneInteractorFactory = VerifyPhoneInteractorFactory.INSTANCE;
        e20.d_2 useCaseOptions = moduleDeclaration.a(false);
        j20.b_2 useCaseScopeQualifier = moduleDeclaration.c;
        e20.c_2 kind = e20.c_2.Factory;
        // VerifyCodeUseCase and the view model are registered with a null qualifier, so their type
        // alone identifies them.
        e20.a_2 useCaseDefinition = new e20.a_2<>(useCaseScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyCodeUseCase.class), null,
                verifyPhoneInteractorFactory, kind, useCaseOptions);
        uz.h_2.a(moduleDeclaration.f, useCaseDefinition);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        // VerifyPhoneViewModelFactory looks up both mappers by these same qualifiers. Renaming a
        // qualifier on only one side breaks that lookup.
        j20.b_2 verifyCodeReducerQualifier = VerifyPhoneModuleList.verifyCodeReducerQualifier;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        e20.d_2 reducerOptions = moduleDeclaration.a(false);
        j20.b_2 reducerScopeQualifier = moduleDeclaration.c;
        // VerifyPhoneSecondModule also registers ViewStateMapper, BaseViewHolder and
        // NavEventMapper. The qualifiers are what keep the two modules' definitions apart.
        e20.a_2 reducerDefinition = new e20.a_2<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                verifyCodeReducerQualifier, viewStateReducerFactory, kind, reducerOptions);
        uz.h_2.a(moduleDeclaration.f, reducerDefinition);
        j20.b_2 verifyCodeViewBinderQualifier = VerifyPhoneModuleList.verifyCodeViewBinderQualifier;
        PhoneVerifyBinderFactory phoneVerifyBinderFactory = PhoneVerifyBinderFactory.INSTANCE;
        e20.d_2 binderOptions = moduleDeclaration.a(false);
        j20.b_2 binderScopeQualifier = moduleDeclaration.c;
        // Registered as BaseViewHolder, not PhoneCodeViewHolder, so it is found only by that type
        // together with verifyCodeViewBinderQualifier.
        e20.a_2 binderDefinition = new e20.a_2<>(binderScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                verifyCodeViewBinderQualifier, phoneVerifyBinderFactory, kind, binderOptions);
        uz.h_2.a(moduleDeclaration.f, binderDefinition);
        j20.b_2 verifyCodeNavigationReducerQualifier = VerifyPhoneModuleList.verifyCodeNavigationReducerQualifier;
        NavigationEventReducerFactory navigationEventReducerFactory = NavigationEventReducerFactory.INSTANCE;
        e20.d_2 navigationOptions = moduleDeclaration.a(false);
        j20.b_2 navigationScopeQualifier = moduleDeclaration.c;
        e20.a_2 navigationDefinition = new e20.a_2<>(navigationScopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                verifyCodeNavigationReducerQualifier, navigationEventReducerFactory, kind, navigationOptions);
        uz.h_2.a(moduleDeclaration.f, navigationDefinition);
        VerifyPhoneViewModelFactory verifyPhoneViewModelFactory = VerifyPhoneViewModelFactory.INSTANCE;
        e20.d_2 viewModelOptions = moduleDeclaration.a(false);
        j20.b_2 viewModelScopeQualifier = moduleDeclaration.c;
        e20.a_2 viewModelDefinition = new e20.a_2<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyCodeViewModel.class), null,
                verifyPhoneViewModelFactory, kind, viewModelOptions);
        uz.h_2.a(moduleDeclaration.f, viewModelDefinition);
        // Only the view model definition is passed to k_2.l1.
        androidx.activity.k_2.l1(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }
}
