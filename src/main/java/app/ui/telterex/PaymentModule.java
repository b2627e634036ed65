/*
 * Koin module body for the payment screen. It adds four factory definitions to the root scope: the
 * image loader under imageFetcherKey, the view binder under viewBinderKey, the view state mapper
 * under viewStateReducerKey and the unqualified TelteRexViewModel. The qualifiers come from
 * TelteRexModuleList and must match the keys PaymentViewFactory and PaymentViewModelFactory pass
 * to scope.get; the navigation mapper and router those consumers also need are declared by
 * TelteRexModule.
 */
package app.ui.telterex;


import app.image.FlexImageLoader;

import app.telterex.TelteRexViewModel;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import mapping.ViewStateMapper;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class PaymentModule extends Lambda implements Function1 {
    public final TelteRexModuleList module;

    public PaymentModule(TelteRexModuleList telteRexModuleList) {
        super(1);
        // Kept so PaymentViewFactory can receive the module list it checks when building the view.
        this.module = telteRexModuleList;
    }

    @Override
    public final Object invoke(Object receiver) {
        Module moduleDeclaration = (Module) receiver;
        // Runs as the module-building lambda, so the receiver is the Module being declared.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TelteRexModuleList.Companion companion = TelteRexModuleList.Companion;
        Qualifier imageFetcherKey = TelteRexModuleList.imageFetcherKey;
        ImageFetcherFactory imageFetcherFactory = ImageFetcherFactory.instance;
        // Factory kind for all four definitions: each lookup runs the factory again and returns a
        // new instance.
        Kind kind = Kind.Factory;
        // The image loader is registered as FlexImageLoader, so lookups must use that class
        // together with imageFetcherKey.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, imageFetcherFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        Qualifier viewBinderKey = TelteRexModuleList.viewBinderKey;
        // The view binder is looked up as BaseViewHolder under viewBinderKey and needs fragment,
        // inflater and container as parameters.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderKey, new PaymentViewFactory(this.module), kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        Qualifier viewStateReducerKey = TelteRexModuleList.viewStateReducerKey;
        // TelteRexViewModel resolves this mapper as ViewStateMapper with viewStateReducerKey.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), viewStateReducerKey, ViewStateReducer.instance, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // The view model is unqualified, and its mappers are registered partly here and partly in
        // TelteRexModule.
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TelteRexViewModel.class), null, PaymentViewModelFactory.instance, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        // The definition is added first and then flagged on the same object as a view model.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return Unit.INSTANCE;
    }
}
