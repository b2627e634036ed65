/*
 * Definition body that ModuleRegistry passes to NavigationModuleList. It builds an
 * SdkScreenFragmentFactory from the scope's FlowConfiguration.
 */
package app.di;

import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.SdkScreenFragmentFactory;

public final class SyncFactory extends Lambda implements Function2 {
    public static final SyncFactory INSTANCE = new SyncFactory();

    public SyncFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope $this$scoped = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        // The label only names the receiver in the error message. A null scope or parameters
        // object throws before FlowConfiguration is requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped, "$this$$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new SdkScreenFragmentFactory((FlowConfiguration) $this$scoped.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
