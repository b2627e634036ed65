package app.di;

import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.FlowRouter;
import app.navigation10.NavigationIntentFactory;

/**
 * Builds a FlowRouter. ModuleRegistry passes it to NavigationModuleList as the second constructor
 * argument, so that position decides where it is used.
 */
public final class ReceiptStoreFactory extends Lambda implements Function2 {
    public static final ReceiptStoreFactory INSTANCE = new ReceiptStoreFactory();

    public ReceiptStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 $this$scoped = (l20.b_2) receiver;
        i20.a_2 it = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$scoped, "$this$$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The configuration comes first and the intent factory second, as the FlowRouter
        // constructor expects.
        return new FlowRouter((FlowConfiguration) $this$scoped.a(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null), (NavigationIntentFactory) $this$scoped.a(Reflection.getOrCreateKotlinClass(NavigationIntentFactory.class), null, null));
    }
}
