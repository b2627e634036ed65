package app.rewards.di;

import androidx.activity.k_2;

import com.meldelia.levelup.ui.screen.readytimepicker.di.ReadyTimePickerModuleList;

import app.ui.base2.BaseViewHolder;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import modules.ModuleDeclaration;

import kotlin.Unit;

import qualifier.Qualifier;

import readytime.ReadyTimePickerViewModel;

import kotlin.jvm.functions.Function1;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module body that registers two factory definitions: the ready-time picker view model and a
 * picker view binder stored under viewBinderKey.
 */
public final class RewardsKoinModule extends Lambda implements Function1 {
    public static final RewardsKoinModule INSTANCE = new RewardsKoinModule();

    public RewardsKoinModule() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object moduleObj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) moduleObj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsStateFactory rewardsStateFactory = RewardsStateFactory.INSTANCE;
        CreationOptions options = moduleDeclaration.makeOptions(false);
        Qualifier scopeQualifier = moduleDeclaration.scopeQualifier;
        // Both definitions use Kind.Factory, so each lookup creates a new instance instead of
        // reusing a shared one.
        Kind kind = Kind.Factory;
        // The qualifier is null, so the view model is resolved by its type alone.
        BeanDefinition viewModelDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReadyTimePickerViewModel.class), null, rewardsStateFactory, kind, options);
        ModuleRegistry.add(moduleDeclaration.definitions, viewModelDefinition);
        k_2.l1(viewModelDefinition);
        ReadyTimePickerModuleList.Companion companion = ReadyTimePickerModuleList.companion;
        Qualifier viewBinderKey = ReadyTimePickerModuleList.viewBinderKey;
        // The binder is registered as BaseViewHolder under viewBinderKey. Lookups must pass the
        // same qualifier to get this PickerViewBinder.
        ModuleRegistry.add(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, ViewBinderFactory.INSTANCE, kind, moduleDeclaration.makeOptions(false)));
        return Unit.INSTANCE;
    }
}
