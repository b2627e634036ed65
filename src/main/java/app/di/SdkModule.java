package app.di;

import app.devmenu.AccessGate;
import app.di.definition.BeanDefinition;
import app.di.definition.CreationOptions;
import app.di.definition.Kind;
import app.di.module.ModuleDeclaration;
import app.di.registry.ModuleRegistry;
import developer.settings.GarneMexSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that registers two bindings in order: AccessGate, then GarneMexSettings.
 */
public final class SdkModule extends Lambda implements Function1 {
    public static final SdkModule instance = new SdkModule();

    public SdkModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        CreationOptions createOptions = moduleDeclaration.createOptions(false);
        // AccessGate is tagged Kind.Single, with AuthServiceFactory.INSTANCE as its builder.
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(AccessGate.class), null, authServiceFactory, Kind.Single, createOptions));
        NavigationFactory navigationFactory = NavigationFactory.INSTANCE;
        // Options are requested again for this definition instead of reusing the AccessGate ones.
        CreationOptions createOptions2 = moduleDeclaration.createOptions(false);
        // GarneMexSettings is tagged Kind.Factory, unlike AccessGate above. Both use the
        // module qualifier.
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(GarneMexSettings.class), null, navigationFactory, Kind.Factory, createOptions2));
        return Unit.INSTANCE;
    }
}
