package app.di;

import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.SdkScreenFragmentFactory;

/**
 * Builds SdkScreenFragmentFactory. ModuleRegistry passes it to NavigationModuleList as the third
 * constructor argument.
 */
public final class SyncFactory extends Lambda implements Function2 {
    public static final SyncFactory INSTANCE = new SyncFactory();

    public SyncFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 $this$scoped = (l20.b_2) receiver;
        i20.a_2 it = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped, "$this$$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException unless the resolved value is a FlowConfiguration.
        return new SdkScreenFragmentFactory((FlowConfiguration) $this$scoped.a(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
