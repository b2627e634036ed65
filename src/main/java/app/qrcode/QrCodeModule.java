/*
 * Adds one factory definition to a Koin module: a ResultHandler under navigationRouterQualifier,
 * built per lookup by QrCodeRouterDefinition. QrCodeViewBinderDefinition resolves exactly that
 * type and qualifier, so building the QR code view binder needs this module loaded alongside the
 * one from QrCodeFeatureModule.
 */
package app.qrcode;

import com.meldelia.levelup.ui.screen.qrcode.di.QRCodeModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import app.navigation.events.ResultHandler;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class QrCodeModule extends Lambda implements Function1 {
    public static final QrCodeModule INSTANCE = new QrCodeModule();

    public QrCodeModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        // A null module fails here, before any definition is added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        QRCodeModuleList.Companion companion = QRCodeModuleList.Companion;
        Qualifier qualifier = QRCodeModuleList.navigationRouterQualifier;
        QrCodeRouterDefinition qrCodeRouterDefinition = QrCodeRouterDefinition.INSTANCE;
        Options creationOptionsInstance = moduleDeclaration.makeOptions(false, false);
        // The registered type is ResultHandler, not NavigationEventRouter, so lookups must ask for
        // ResultHandler with this qualifier and pass a fragment as parameter 0.
        BeanDefinition beanDefinition = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, qrCodeRouterDefinition, Kind.Factory, CollectionsKt.emptyList(), creationOptionsInstance, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
