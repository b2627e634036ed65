package app.qrcode;

import androidx.activity.k_2;

import app.qrcode2.QrCodeViewModel;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import modules.ModuleDeclaration;

import qrcode.FragmentHolder;

import qualifier.Qualifier;

import registry.ModuleRegistry;

/**
 * Registers the QR code screen bindings as factories in the module's scope: the view binder, the
 * state reducer, the dialog helper holder and the view model.
 */
public final class QrCodeFeatureModule extends Lambda implements Function1 {
    public static final QrCodeFeatureModule INSTANCE = new QrCodeFeatureModule();

    public QrCodeFeatureModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration module = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        QRCodeModuleList.Companion companion = QRCodeModuleList.Companion;
        Qualifier qualifier = QRCodeModuleList.viewBinderQualifier;
        QrCodeViewBinderDefinition qrCodeViewBinderDefinition = QrCodeViewBinderDefinition.INSTANCE;
        CreationOptions creationOptionsInstance = module.creationOptionsInstance(false);
        // The view binder is bound as BaseViewHolder. It looks up the router registered by
        // QrCodeModule, so that module has to be loaded too.
        BeanDefinition beanDefinition = new BeanDefinition<>(module.scopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, qrCodeViewBinderDefinition, Kind.Factory, creationOptionsInstance);
        ModuleRegistry.register(module.definitions, beanDefinition);
        // QrCodeViewModelDefinition fetches the reducer with this qualifier.
        Qualifier qualifier2 = QRCodeModuleList.viewStateReducerQualifier;
        QrCodeViewStateDefinition qrCodeViewStateDefinition = QrCodeViewStateDefinition.INSTANCE;
        CreationOptions creationOptionsInstance2 = module.creationOptionsInstance(false);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(module.scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier2, qrCodeViewStateDefinition, Kind.Factory, creationOptionsInstance2);
        ModuleRegistry.register(module.definitions, beanDefinition2);
        // QrCodeViewBinderDefinition resolves FragmentHolder with this same qualifier.
        Qualifier qualifier3 = QRCodeModuleList.dialogHelperQualifier;
        QrCodeFragmentDefinition qrCodeFragmentDefinition = QrCodeFragmentDefinition.INSTANCE;
        CreationOptions creationOptionsInstance3 = module.creationOptionsInstance(false);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(module.scopeQualifier, Reflection.getOrCreateKotlinClass(FragmentHolder.class), qualifier3, qrCodeFragmentDefinition, Kind.Factory, creationOptionsInstance3);
        ModuleRegistry.register(module.definitions, beanDefinition3);
        QrCodeViewModelDefinition qrCodeViewModelDefinition = QrCodeViewModelDefinition.INSTANCE;
        CreationOptions creationOptionsInstance4 = module.creationOptionsInstance(false);
        // The view model is the only binding here without a qualifier, so it is looked up by type
        // alone.
        BeanDefinition beanDefinition4 = new BeanDefinition<>(module.scopeQualifier, Reflection.getOrCreateKotlinClass(QrCodeViewModel.class), null, qrCodeViewModelDefinition, Kind.Factory, creationOptionsInstance4);
        ModuleRegistry.register(module.definitions, beanDefinition4);
        // This call receives only the view model definition, after it has been registered.
        k_2.l1(beanDefinition4);
        return Unit.INSTANCE;
    }
}
