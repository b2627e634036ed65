/*
 * Registers the auto-reload screen's definitions into a Koin module: a fresh
 * AutoReloadEventHolder, a FlexImageLoader under imageFetcherKey, and an AutoReloadStateMapper as
 * the ViewStateMapper under viewStateReducerKey. It also registers the AutoReloadViewModel flagged
 * as a view model, and AutoReloadBinderFactory as the BaseViewHolder under viewBinderKey. Every
 * definition uses Kind.Factory with no secondary types, so each lookup runs its factory anew. The
 * binder and view model factories resolve the other entries by these same types and keys. The view
 * model factory also needs the NavEventMapper that AutoReloadServicesModule adds, so both modules
 * must be loaded together.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import app.ui.base2.BaseViewHolder;
import app.funds.AutoReloadViewModel;
import state.holders.AutoReloadEventHolder;
import app.image.FlexImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

public final class AutoReloadModule extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Passed to the AutoReloadBinderFactory built in each invoke.
     */
    public final AutoReloadModuleList $module;

    public AutoReloadModule(AutoReloadModuleList autoReloadModuleList) {
        super(1);
        this.$module = autoReloadModuleList;
    }

    @Override
    public final Unit invoke(org.koin.core.module.Module module) {
        // A null qualifier means lookups by the type alone, as in AutoReloadBinderFactory, match
        // this entry.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AutoReloadEventHolder.class), null, SecondaryHandlerFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), AutoReloadModuleList.imageFetcherKey, ImageFetcherFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // ListStateReducer expects the flag and two lists that AutoReloadViewModelFactory passes
        // through ReloadArgsProvider.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), AutoReloadModuleList.viewStateReducerKey, ListStateReducer.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Kept in a local so the same definition object goes both to addDefinition and to setIsViewModel.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AutoReloadViewModel.class), null, AutoReloadViewModelFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), AutoReloadModuleList.viewBinderKey, new AutoReloadBinderFactory(this.$module), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
