/*
 * Definition body that ModuleRegistry hands to NavigationModuleList. It builds a FlowRouter from
 * the scope's FlowConfiguration and NavigationIntentFactory.
 */
package app.di;

import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.FlowRouter;
import app.navigation10.NavigationIntentFactory;

public final class ReceiptStoreFactory extends Lambda implements Function2 {
    public static final ReceiptStoreFactory INSTANCE = new ReceiptStoreFactory();

    public ReceiptStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope $this$scoped = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped, "$this$$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ContextStoreFactory builds NavigationIntentFactory from Context, so resolving a
        // FlowRouter can also require a Context definition. FlowConfiguration is looked up first.
        return new FlowRouter((FlowConfiguration) $this$scoped.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null), (NavigationIntentFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(NavigationIntentFactory.class), null, null));
    }
}
