package app.ui.telterex;

import androidx.activity.k_2;

import app.image.FlexImageLoader;

import app.telterex.TelteRexViewModel;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.Unit;

import definitions.BeanDefinition;
import definitions.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import modules.ModuleDeclaration;

import qualifiers.Qualifier;

import registry.ModuleRegistry;

/**
 * Declares the image loader, view holder, state mapper and view model, all as factories in the
 * module's scope qualifier.
 */
public final class PaymentModule extends Lambda implements Function1 {
    public final TelteRexModuleList module;

    public PaymentModule(TelteRexModuleList telteRexModuleList) {
        super(1);
        this.module = telteRexModuleList;
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TelteRexModuleList.Companion companion = TelteRexModuleList.companion;
        Qualifier imageFetcherKey = TelteRexModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        Kind kind = Kind.Factory;
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory, kind, moduleDeclaration.makeOptions(false)));
        Qualifier viewBinderKey = TelteRexModuleList.viewBinderKey;
        // Registered as the base BaseViewHolder type under viewBinderKey, so lookups must request
        // that type with that qualifier.
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, new PaymentViewFactory(this.module), kind, moduleDeclaration.makeOptions(false)));
        Qualifier viewStateReducerKey = TelteRexModuleList.viewStateReducerKey;
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, ViewStateReducer.instance, kind, moduleDeclaration.makeOptions(false)));
        // The view model is unqualified, and its mappers are registered partly here and partly in
        // TelteRexModule.
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(TelteRexViewModel.class), null, PaymentViewModelFactory.instance, kind, moduleDeclaration.makeOptions(false));
        ModuleRegistry.register(moduleDeclaration.mappings, viewModelDefinition);
        k_2.l1(viewModelDefinition);
        return Unit.INSTANCE;
    }
}
