package app.di;

import com.meldelia.levelup.di.CoreModuleList;

import config.ConfigurationStorage;

/**
 * Binds ConfigurationStorage with kind Single under the qualifier
 * CoreModuleList.configurationStorageKey. It is built by a ContextServiceDefinition that holds
 * this module's list.
 */
public final class CoreServicesModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CoreModuleList moduleList;

    public CoreServicesModule(CoreModuleList coreModuleList) {
        super(1);
        this.moduleList = coreModuleList;
    }

    @Override
    public final Object invoke(Object moduleDeclaration) {
        h20.a_2 moduleDeclaration2 = (h20.a_2) moduleDeclaration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration2, "$this$module");
        j20.b_2 qualifier = CoreModuleList.configurationStorageKey;
        ContextServiceDefinition contextServiceDefinition = new ContextServiceDefinition(moduleList);
        e20.d_2 options = moduleDeclaration2.a(false);
        j20.b_2 scopeQualifier = moduleDeclaration2.c;
        e20.c_2 kind = e20.c_2.Single;
        e20.a_2 definition = new e20.a_2<>(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigurationStorage.class), qualifier, contextServiceDefinition, kind, options);
        uz.h_2.a(moduleDeclaration2.f, definition);
        return kotlin.Unit.INSTANCE;
    }
}
