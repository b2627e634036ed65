/*
 * Fills a Koin module with four factory definitions for the QR code screen, all in the module's
 * root scope, so each lookup builds a new instance. The view binder, state mapper and fragment
 * holder are keyed by qualifiers from QRCodeModuleList, and the view model is keyed by type alone.
 * The definitions depend on each other through those qualifiers: the view binder looks up the
 * fragment holder, and the view model looks up the state mapper.
 */
package app.qrcode;


import app.qrcode2.QrCodeViewModel;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.module.Module;

import qrcode.FragmentHolder;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class QrCodeFeatureModule extends Lambda implements Function1 {
    public static final QrCodeFeatureModule INSTANCE = new QrCodeFeatureModule();

    public QrCodeFeatureModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Receives the module being declared as its only argument; a null module fails here before
        // anything is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        QRCodeModuleList.Companion companion = QRCodeModuleList.Companion;
        Qualifier qualifier = QRCodeModuleList.viewBinderQualifier;
        QrCodeViewBinderDefinition qrCodeViewBinderDefinition = QrCodeViewBinderDefinition.INSTANCE;
        // Each definition gets its own options object made with both flags off.
        Options creationOptionsInstance = module.makeOptions(false, false);
        // Registered as BaseViewHolder under viewBinderQualifier, so a lookup must use both that
        // type and that qualifier and pass fragment, inflater and container as parameters 0, 1 and
        // 2.
        BeanDefinition beanDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, qrCodeViewBinderDefinition, Kind.Factory, CollectionsKt.emptyList(), creationOptionsInstance, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        Qualifier qualifier2 = QRCodeModuleList.viewStateReducerQualifier;
        QrCodeViewStateDefinition qrCodeViewStateDefinition = QrCodeViewStateDefinition.INSTANCE;
        Options creationOptionsInstance2 = module.makeOptions(false, false);
        // Registered as ViewStateMapper under viewStateReducerQualifier, the key
        // QrCodeViewModelDefinition uses to fetch it.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier2, qrCodeViewStateDefinition, Kind.Factory, CollectionsKt.emptyList(), creationOptionsInstance2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        Qualifier qualifier3 = QRCodeModuleList.dialogHelperQualifier;
        QrCodeFragmentDefinition qrCodeFragmentDefinition = QrCodeFragmentDefinition.INSTANCE;
        Options creationOptionsInstance3 = module.makeOptions(false, false);
        // FragmentHolder under dialogHelperQualifier, built from a fragment passed as parameter 0
        // by FragmentActivityHolder.
        BeanDefinition beanDefinition3 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FragmentHolder.class), qualifier3, qrCodeFragmentDefinition, Kind.Factory, CollectionsKt.emptyList(), creationOptionsInstance3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        QrCodeViewModelDefinition qrCodeViewModelDefinition = QrCodeViewModelDefinition.INSTANCE;
        Options creationOptionsInstance4 = module.makeOptions(false, false);
        // A null qualifier registers QrCodeViewModel under its type alone.
        BeanDefinition beanDefinition4 = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(QrCodeViewModel.class), null, qrCodeViewModelDefinition, Kind.Factory, CollectionsKt.emptyList(), creationOptionsInstance4, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        // Marks the definition added above as a view model definition for Koin's view model
        // support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition4);
        return Unit.INSTANCE;
    }
}
