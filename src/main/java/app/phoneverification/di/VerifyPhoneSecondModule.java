/*
 * Koin module body for the phone-entry step, parallel to VerifyPhoneModule. It adds six Factory
 * definitions in the root scope, starting with SubmitPhoneUseCase unqualified. Next come
 * StatusViewStateMapper as ViewStateMapper, VerifyPhoneNavigationHandler as ResultHandler,
 * PhoneNumberViewHolder as BaseViewHolder and VerifyPhoneNavigationMapper as NavEventMapper, each
 * under its VerifyPhoneModuleList qualifier. Last is the app.verify VerifyPhoneViewModel, flagged
 * as a view model. SecondViewModelFactory resolves the use case and both qualified mappers from
 * these definitions, and the code-verification view model also needs the SubmitPhoneUseCase
 * defined here.
 */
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

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        PhoneVerificationPresenterFactory phoneVerificationPresenterFactory = PhoneVerificationPresenterFactory.INSTANCE;
        // These are the same default options as every other definition here: both flags are false.
        org.koin.core.definition.Options useCaseOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier useCaseScopeQualifier = moduleDeclaration.getRootScope();
        // Each definition below reuses this Factory kind, so every lookup builds a new instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // The key is unqualified because both view model factories resolve SubmitPhoneUseCase with
        // a null qualifier. Adding a qualifier here would make both lookups miss.
        org.koin.core.definition.BeanDefinition useCaseDefinition = new org.koin.core.definition.BeanDefinition<>(useCaseScopeQualifier, Reflection.getOrCreateKotlinClass(SubmitPhoneUseCase.class), null,
                phoneVerificationPresenterFactory, kind, kotlin.collections.CollectionsKt.emptyList(), useCaseOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), useCaseDefinition);
        VerifyPhoneModuleList.Companion companion = VerifyPhoneModuleList.Companion;
        // This qualifier keeps the StatusViewStateMapper binding apart from the
        // DetailViewStateMapper that VerifyPhoneModule registers for the same ViewStateMapper
        // type.
        org.koin.core.qualifier.Qualifier verifyPhoneViewStateReducerQualifier = VerifyPhoneModuleList.verifyPhoneViewStateReducerQualifier;
        SecondViewStateReducerFactory secondViewStateReducerFactory = SecondViewStateReducerFactory.INSTANCE;
        org.koin.core.definition.Options reducerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier reducerScopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition reducerDefinition = new org.koin.core.definition.BeanDefinition<>(reducerScopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class),
                verifyPhoneViewStateReducerQualifier, secondViewStateReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), reducerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), reducerDefinition);
        org.koin.core.qualifier.Qualifier navigationRouterQualifier = VerifyPhoneModuleList.navigationRouterQualifier;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        org.koin.core.definition.Options routerOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier routerScopeQualifier = moduleDeclaration.getRootScope();
        // The ResultHandler is built from caller parameters, an AppCompatActivity at index 0 and a
        // ParcelableState at index 1. It can only be resolved when both are supplied.
        org.koin.core.definition.BeanDefinition routerDefinition = new org.koin.core.definition.BeanDefinition<>(routerScopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class),
                navigationRouterQualifier, navigationRouterFactory, kind, kotlin.collections.CollectionsKt.emptyList(), routerOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), routerDefinition);
        org.koin.core.qualifier.Qualifier verifyPhoneViewBinderQualifier = VerifyPhoneModuleList.verifyPhoneViewBinderQualifier;
        ViewBinderWithOptionsFactory viewBinderWithOptionsFactory = ViewBinderWithOptionsFactory.INSTANCE;
        org.koin.core.definition.Options binderOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier binderScopeQualifier = moduleDeclaration.getRootScope();
        // PhoneNumberViewHolder needs positional parameters: the inflater at 1, the parent at 2, a
        // Boolean at 3 and an Integer at 4. Index 0 is not read.
        org.koin.core.definition.BeanDefinition binderDefinition = new org.koin.core.definition.BeanDefinition<>(binderScopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                verifyPhoneViewBinderQualifier, viewBinderWithOptionsFactory, kind, kotlin.collections.CollectionsKt.emptyList(), binderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), binderDefinition);
        // This shares the NavEventMapper type with the completed mapper in VerifyPhoneModule;
        // SecondViewModelFactory asks for this same qualifier to get VerifyPhoneNavigationMapper.
        org.koin.core.qualifier.Qualifier verifyPhoneNavigationReducerQualifier = VerifyPhoneModuleList.verifyPhoneNavigationReducerQualifier;
        SecondNavigationEventReducerFactory secondNavigationEventReducerFactory = SecondNavigationEventReducerFactory.INSTANCE;
        org.koin.core.definition.Options navigationOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier navigationScopeQualifier = moduleDeclaration.getRootScope();
        org.koin.core.definition.BeanDefinition navigationDefinition = new org.koin.core.definition.BeanDefinition<>(navigationScopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                verifyPhoneNavigationReducerQualifier, secondNavigationEventReducerFactory, kind, kotlin.collections.CollectionsKt.emptyList(), navigationOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), navigationDefinition);
        SecondViewModelFactory secondViewModelFactory = SecondViewModelFactory.INSTANCE;
        org.koin.core.definition.Options viewModelOptions = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier viewModelScopeQualifier = moduleDeclaration.getRootScope();
        // This is the app.verify VerifyPhoneViewModel, a different class from the app.verifyphone
        // one, so both modules can register an unqualified view model.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(viewModelScopeQualifier, Reflection.getOrCreateKotlinClass(VerifyPhoneViewModel.class), null,
                secondViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // As in VerifyPhoneModule, only the view model definition is passed to setIsViewModel.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        // The Unit return satisfies Function1; the block's only effect is the definitions added
        // above.
        return kotlin.Unit.INSTANCE;
    }
}
