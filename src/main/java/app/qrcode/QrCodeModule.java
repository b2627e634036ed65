package app.qrcode;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import modules.ModuleDeclaration;

import qualifier.Qualifier;

import registry.ModuleRegistry;

import app.navigation.events.ResultHandler;

/**
 * Registers the QR code navigation router as a ResultHandler under the navigation router
 * qualifier.
 */
public final class QrCodeModule extends Lambda implements Function1 {
    public static final QrCodeModule INSTANCE = new QrCodeModule();

    public QrCodeModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        QRCodeModuleList.Companion companion = QRCodeModuleList.Companion;
        Qualifier qualifier = QRCodeModuleList.navigationRouterQualifier;
        QrCodeRouterDefinition qrCodeRouterDefinition = QrCodeRouterDefinition.INSTANCE;
        CreationOptions creationOptionsInstance = moduleDeclaration.creationOptionsInstance(false);
        // Kind.Factory builds a new router on every lookup. Lookups must pass this same qualifier,
        // as QrCodeViewBinderDefinition does, to get this binding.
        BeanDefinition beanDefinition = new BeanDefinition<>(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, qrCodeRouterDefinition, Kind.Factory, creationOptionsInstance);
        ModuleRegistry.register(moduleDeclaration.definitions, beanDefinition);
        return Unit.INSTANCE;
    }
}
