/*
 * Module body for the root scope that registers AccessGate as Kind.Single, built by
 * AuthServiceFactory.INSTANCE, so the scope keeps one instance and returns it on later lookups.
 * GarneMexSettings is built by NavigationFactory.INSTANCE, and each of its lookups creates a fresh
 * object.
 */
package app.di;

import app.devmenu.AccessGate;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import developer.settings.GarneMexSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        // Options are made per definition with both flags false, so this definition neither
        // requests eager creation nor overrides an existing AccessGate binding.
        Options createOptions = moduleDeclaration.makeOptions(false, false);
        // Kind.Single makes the scope keep the first AccessGate it builds. AuthServiceFactory is
        // not called again for later lookups in that scope.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(AccessGate.class), null, authServiceFactory, Kind.Single, CollectionsKt.emptyList(), createOptions, new Properties()));
        NavigationFactory navigationFactory = NavigationFactory.INSTANCE;
        // This is a second Options object with the same false flags, so GarneMexSettings is
        // neither created eagerly nor allowed to replace an earlier binding.
        Options createOptions2 = moduleDeclaration.makeOptions(false, false);
        // GarneMexSettings is tagged Kind.Factory, unlike AccessGate above. Both use the
        // module qualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(GarneMexSettings.class), null, navigationFactory, Kind.Factory, CollectionsKt.emptyList(), createOptions2, new Properties()));
        return Unit.INSTANCE;
    }
}
