/*
 * Koin definition function that keeps the CoreModuleList it is given and, on each call, builds a
 * CompositeConfiguration over a preferences-backed storage and a resources-backed storage, both on
 * the scope's Context. CoreServicesModule creates it and registers it as a single definition.
 */
package app.di;

import android.content.Context;

import com.meldelia.levelup.di.CoreModuleList;

import java.util.Objects;

import config.CompositeConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

public final class ContextServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor; invoke only checks that it is non-null.
     */
    public final CoreModuleList moduleList;

    public ContextServiceDefinition(CoreModuleList coreModuleList) {
        super(2);
        this.moduleList = coreModuleList;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        org.koin.core.scope.Scope scope2 = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = (org.koin.core.parameter.DefinitionParameters) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        CoreModuleList coreModuleList2 = moduleList;
        Context context = (Context) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        org.koin.core.qualifier.Qualifier qualifier = CoreModuleList.configurationStorageKey;
        // requireNonNull throws a NullPointerException if the module list is null, and the next
        // check does the same for a null Context, so neither storage is built in those cases.
        Objects.requireNonNull(coreModuleList2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new CompositeConfiguration(new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context));
    }
}
