/*
 * Koin module body for the code-verification step. Invoked with the Module as receiver, it adds
 * five Factory definitions to the module's definition set, all in the root scope. These are
 * VerifyCodeUseCase unqualified, then DetailViewStateMapper as ViewStateMapper,
 * PhoneCodeViewHolder as BaseViewHolder and VerifyPhoneCompletedMapper as NavEventMapper, each
 * under its verifyCode qualifier. Last comes the app.verifyphone VerifyPhoneViewModel, flagged as
 * a view model. VerifyPhoneViewModelFactory pulls the use case and the qualified mappers back out
 * of these definitions, plus a SubmitPhoneUseCase that among these files only
 * VerifyPhoneSecondModule defines.
 */
package app.phoneverification.di;

import com.meldelia.levelup.ui.screen.phoneverification.di.VerifyPhoneModuleList;

import app.ui.base2.BaseViewHolder;

import app.verifyphone.VerifyPhoneViewModel;

import auth.phone.VerifyCodeUseCase;

import mapping.NavEventMapper;

import mapping.ViewStateMapper;

import kotlin.jvm.internal.Reflection;

public final class VerifyPhoneModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VerifyPhoneModule INSTANCE = new VerifyPhoneModule();

    public VerifyPhoneModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        VerifyPhoneInteractorFactory verifyPhoneInteractorFactory = VerifyPhoneInteractorFactory.INSTANCE;
        // With both flags false, override and eager creation are left to the module's own
        // settings. Every definition below repeats this call.
        org.koin.core.definition.Options useCaseOptions = moduleDeclaration.makeOptions(false, false);
        // The definition is placed in the module's root scope rather than in a named scope.
        org.koin.core.qualifier.Qualifier useCaseScopeQualifier = moduleDeclaration.getRootScope();
        // This Factory kind is reused by all five definitions, so Koin calls the lambda on every
        // lookup and keeps no single instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The key has no qualifier, which matches the null qualifier VerifyPhoneViewModelFactory
        // uses to resolve VerifyCodeUseCase.
        org.koin.core.definition.BeanDefinition useCaseDefinition = new org.koin.core.definition.BeanDefinition<>(useCaseScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyCodeUseCase.class), null,
                verifyPhoneInteractorFactory, kind, kotlin.collections.CollectionsKt.emptyList(), useCaseOptions, new org.koin.core.definition.Properties());
        // addDefinition adds the definition to the module's set. Two definitions with the same
        // class, qualifier and scope count as duplicates there, so the qualifiers below keep the
        // two ViewStateMapper and NavEventMapper bindings apart.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), useCaseDefinition);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        // This qualifier separates the code step's ViewStateMapper from the verifyPhone one in
        // VerifyPhoneSecondModule. VerifyPhoneViewModelFactory looks it up by the same qualifier.
        org.koin.core.qualifier.Qualifier verifyCodeReducerQualifier = VerifyPhoneModuleList.verifyCodeReducerQualifier;
        ViewStateReducerFactory viewStateReducerFactory = ViewStateReducerFactory.INSTANCE;
        org.koin.core.definition.Options reducerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerScopeQualifier = moduleDeclaration.getRootScope();
        // The definition is bound to the ViewStateMapper type, not DetailViewStateMapper. A lookup
        // must therefore ask for ViewStateMapper together with the qualifier.
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                verifyCodeReducerQualifier, viewStateReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), reducerDefinition);
        org.koin.core.qualifier.Qualifier verifyCodeViewBinderQualifier = VerifyPhoneModuleList.verifyCodeViewBinderQualifier;
        PhoneVerifyBinderFactory phoneVerifyBinderFactory = PhoneVerifyBinderFactory.INSTANCE;
        org.koin.core.definition.Options binderOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier binderScopeQualifier = moduleDeclaration.getRootScope();
        // The PhoneCodeViewHolder is exposed only as BaseViewHolder. It can only be resolved with
        // parameters that carry the inflater at index 1 and the parent at index 2.
        org.koin.core.definition.BeanDefinition binderDefinition = new org.koin.core.definition.BeanDefinition<>(binderScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                verifyCodeViewBinderQualifier, phoneVerifyBinderFactory, kind, kotlin.collections.CollectionsKt.emptyList(), binderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), binderDefinition);
        org.koin.core.qualifier.Qualifier verifyCodeNavigationReducerQualifier = VerifyPhoneModuleList.verifyCodeNavigationReducerQualifier;
        NavigationEventReducerFactory navigationEventReducerFactory = NavigationEventReducerFactory.INSTANCE;
        org.koin.core.definition.Options navigationOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier navigationScopeQualifier = moduleDeclaration.getRootScope();
        // This binds NavEventMapper to VerifyPhoneCompletedMapper. VerifyPhoneSecondModule binds
        // the same type to another mapper, and only the qualifier separates the two.
        org.koin.core.definition.BeanDefinition navigationDefinition = new org.koin.core.definition.BeanDefinition<>(navigationScopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                verifyCodeNavigationReducerQualifier, navigationEventReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), navigationOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), navigationDefinition);
        VerifyPhoneViewModelFactory verifyPhoneViewModelFactory = VerifyPhoneViewModelFactory.INSTANCE;
        org.koin.core.definition.Options viewModelOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewModelScopeQualifier = moduleDeclaration.getRootScope();
        // The view model has no qualifier. The app.verifyphone VerifyPhoneViewModel is a different
        // class from the app.verify one in VerifyPhoneSecondModule, so the two unqualified view
        // model definitions do not collide.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyPhoneViewModel.class), null,
                verifyPhoneViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
        // The flag is set after the definition is added. The set holds this same object, so the
        // flag still applies to the stored definition.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // Only the view model definition is passed to setIsViewModel.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        // The Unit return satisfies Function1; the block's only effect is the definitions added to
        // the module above.
        return kotlin.Unit.INSTANCE;
    }
}
