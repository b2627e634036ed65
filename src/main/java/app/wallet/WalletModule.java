/*
 * Registers the wallet screen's definitions into a Koin module: a FlexImageLoader under
 * imageFetcherKey and a WalletViewStateMapper as the ViewStateMapper under viewStateReducerKey. It
 * also registers the WalletViewModel flagged as a view model, and WalletBinderFactory as the
 * BaseViewHolder under viewBinderKey. All use Kind.Factory, so each lookup runs its factory again.
 * WalletBinderFactory reads the loader and WalletViewModelFactory reads the state mapper by these
 * same keys, so changing a key on one side alone breaks resolution.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.ui.base2.BaseViewHolder;
import app.funds.WalletViewModel;
import app.image.FlexImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;

public final class WalletModule extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Handed on to the WalletBinderFactory created in each invoke.
     */
    public final WalletModuleList $module;

    public WalletModule(WalletModuleList walletModuleList) {
        super(1);
        this.$module = walletModuleList;
    }

    @Override
    public final Unit invoke(org.koin.core.module.Module module) {
        // The same ImageFetcherFactory instance backs AutoReloadModule's loader, and only the key
        // holder differs.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), WalletModuleList.imageFetcherKey, ImageFetcherFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // ScreenStateReducer expects the one flag that WalletViewModelFactory passes through
        // BooleanValueProvider.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), WalletModuleList.viewStateReducerKey, ScreenStateReducer.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // Kept in a local so the same definition object goes both to addDefinition and to setIsViewModel.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, WalletViewModelFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), WalletModuleList.viewBinderKey, new WalletBinderFactory(this.$module), org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
