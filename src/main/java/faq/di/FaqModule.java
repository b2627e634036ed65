/*
 * Koin module body for the FAQ screen that registers four factory definitions in the root scope.
 * Three are qualified by FaqModuleList: a NavEventMapper, a BaseViewHolder and a ViewStateMapper.
 * The fourth is the unqualified FaqActivityViewModel. FaqViewModelFactory resolves the two mappers
 * with the same qualifiers, so the qualifiers here and there must stay matched.
 */
package faq.di;


import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.ui.screen.faq.di.FaqModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import faq.activity.FaqActivityViewModel;

import kotlin.jvm.functions.Function1;

import mapping.NavEventMapper;
import mapping.ViewStateMapper;

import org.koin.core.module.Module;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.base2.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class FaqModule extends Lambda implements Function1 {
    public static final FaqModule INSTANCE = new FaqModule();

    public FaqModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        FaqModuleList.FaqModuleListCompanion faqModuleListCompanion = FaqModuleList.companion;
        // Kind.Factory means every lookup creates a new instance and none is cached.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), FaqModuleList.navigationReducerQualifier, NavigationEventReducerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // The view holder definition is built by ViewBinderFactory, which expects an
        // AppCompatActivity as its first parameter.
        BeanDefinition beanDefinition2 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), FaqModuleList.viewHolderQualifier, ViewBinderFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        BeanDefinition beanDefinition3 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), FaqModuleList.viewStateQualifier, ViewStateReducerFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        // The qualifier is null, so the view model is found by its type alone.
        BeanDefinition beanDefinition4 = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FaqActivityViewModel.class), null, FaqViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition4);
        // Marks the view model definition so it is served through Koin's AndroidX view-model
        // support rather than as a plain factory.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);
        return Unit.INSTANCE;
    }
}
