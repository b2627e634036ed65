/*
 * Koin module body for the promo code screen. It registers four factory definitions in the root
 * scope: the view holder, the view state mapper, the interactor and the view model, each pointing
 * at its lambda singleton. The qualified ones use keys from PromoCodeModuleList, so the view model
 * definition can resolve the matching mapper. The NavEventMapper the view model needs is
 * registered by PromoCodeNavigationModule, so that module must be loaded too for the lookup to
 * succeed.
 */
package promocode;


import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.promocode.di.PromoCodeModuleList;

import mapping.ViewStateMapper;

import promo.code.PromoCodeInteractor;

import promocode2.PromoCodeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares the DI dependencies of the promo code feature.
 */
public final class PromoCodeModule extends Lambda implements Function1 {
    public static final PromoCodeModule INSTANCE = new PromoCodeModule();

    @Override
    public final Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // View binder section
        org.koin.core.definition.Options viewBinderOptions = module.makeOptions(false, false);
        // Like the three below, this is a Kind.Factory definition, so Koin builds a new instance
        // per request, with both per-definition option flags false and no secondary types. It is
        // requested as BaseViewHolder under the view binder qualifier.
        org.koin.core.definition.BeanDefinition viewBinderDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), PromoCodeModuleList.viewBinderQualifier, ViewBinderDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), viewBinderOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewBinderDefinition);
        // View state mapper section
        org.koin.core.definition.Options viewStateOptions = module.makeOptions(false, false);
        org.koin.core.definition.BeanDefinition viewStateDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), PromoCodeModuleList.viewStateReducerQualifier, ViewStateReducerDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), viewStateOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewStateDefinition);
        // Interactor section
        org.koin.core.definition.Options interactorOptions = module.makeOptions(false, false);
        // Unqualified, so PromoCodeViewModelDefinition resolves the interactor by type alone.
        org.koin.core.definition.BeanDefinition interactorDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PromoCodeInteractor.class), null, PromoCodeFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), interactorOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), interactorDefinition);
        // View model section
        org.koin.core.definition.Options viewModelOptions = module.makeOptions(false, false);
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PromoCodeViewModel.class), null, PromoCodeViewModelDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), viewModelOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), viewModelDefinition);
        // Flags the view model definition, through its properties, for Koin's Android view model
        // support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return kotlin.Unit.INSTANCE;
    }

    public PromoCodeModule() {
        super(1);
    }
}
