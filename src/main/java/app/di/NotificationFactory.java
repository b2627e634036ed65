/*
 * Koin definition body that builds a new ContentFeedProvider from the scope's FlowConfiguration on
 * each call.
 */
package app.di;

import app.config.FlowConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.navigation10.ContentFeedProvider;

public final class NotificationFactory extends Lambda implements Function2 {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ReceiptStoreFactory and SyncFactory also read FlowConfiguration, so all three follow the
        // same definition and share one instance if that definition is a single.
        return new ContentFeedProvider((FlowConfiguration) scope.get(Reflection.getOrCreateKotlinClass(FlowConfiguration.class), null, null));
    }
}
