/*
 * Declares the online menu's Koin definitions: a view-model factory for OnlineMenuViewModel built
 * by OnlineMenuViewModelCreator, and a ViewStateMapper factory built by InitialStateReducer and
 * qualified by viewStateReducerKey. The creator resolves the mapper by that same key, so the key
 * used here and the one used there must match.
 */
package menu.online.di;


import com.meldelia.levelup.ui.screen.onlinemenu.di.OnlineMenuModuleList;

import app.menu.online.OnlineMenuViewModel;
import org.koin.core.module.ModuleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class OnlineMenuModule extends Lambda implements Function1 {
    public static final OnlineMenuModule INSTANCE = new OnlineMenuModule();

    public OnlineMenuModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module moduleDeclaration = (Module) o;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OnlineMenuViewModelCreator onlineMenuViewModelCreator = OnlineMenuViewModelCreator.INSTANCE;
        // Both flags are false, so the definition neither overrides an existing one nor is created
        // eagerly at start.
        Options optionsFor = moduleDeclaration.makeOptions(false, false);
        Qualifier rootQualifier = moduleDeclaration.getRootScope();
        // Factory kind gives a new instance on every lookup; the mapper definition below reuses
        // the same kind.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OnlineMenuViewModel.class), null, onlineMenuViewModelCreator, kind, CollectionsKt.emptyList(), optionsFor, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Flags the definition as a ViewModel so Koin's AndroidX view-model lookup can find it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        Qualifier viewStateReducerKey = OnlineMenuModuleList.viewStateReducerKey;
        InitialStateReducer initialStateReducer = InitialStateReducer.INSTANCE;
        Options optionsFor2 = moduleDeclaration.makeOptions(false, false);
        Qualifier rootQualifier2 = moduleDeclaration.getRootScope();
        // Unlike the view model, this mapper is qualified, so an unqualified ViewStateMapper
        // request does not match it.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier2, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, initialStateReducer, kind, CollectionsKt.emptyList(), optionsFor2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
