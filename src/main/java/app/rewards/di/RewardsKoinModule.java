/*
 * Fills a Koin module with the ready-time picker bindings. It is invoked with the Module as its
 * receiver, adds two factory definitions in the root scope and returns Unit. The first maps
 * ReadyTimePickerViewModel to RewardsStateFactory and is flagged as a view model. The second maps
 * BaseViewHolder, under the viewBinderKey qualifier, to ViewBinderFactory. INSTANCE is the one
 * shared instance of this lambda.
 */
package app.rewards.di;


import com.meldelia.levelup.ui.screen.readytimepicker.di.ReadyTimePickerModuleList;

import app.ui.base2.BaseViewHolder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import readytime.ReadyTimePickerViewModel;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class RewardsKoinModule extends Lambda implements Function1 {
    public static final RewardsKoinModule INSTANCE = new RewardsKoinModule();

    public RewardsKoinModule() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object moduleObj) {
        Module moduleDeclaration = (Module) moduleObj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsStateFactory rewardsStateFactory = RewardsStateFactory.INSTANCE;
        // Each definition gets its own options object, built the same way with both flags false.
        Options options = moduleDeclaration.makeOptions(false, false);
        Qualifier scopeQualifier = moduleDeclaration.getRootScope();
        // Kind.Factory makes Koin run the factory on every resolve, so each lookup returns a new
        // object rather than a cached one.
        Kind kind = Kind.Factory;
        BeanDefinition viewModelDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReadyTimePickerViewModel.class), null, rewardsStateFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // This runs after the definition is added and changes that same definition object, so the
        // order of these two calls does not matter.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        ReadyTimePickerModuleList.Companion companion = ReadyTimePickerModuleList.Companion;
        // A lookup must pass this qualifier to reach ViewBinderFactory, since the BaseViewHolder
        // binding is registered under it.
        Qualifier viewBinderKey = ReadyTimePickerModuleList.viewBinderKey;
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, ViewBinderFactory.INSTANCE, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
