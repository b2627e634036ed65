package app.di;

import data.Crypto;

/**
 * Builds the device-id hashing helper (data.Crypto) that NotificationRegistrationRepositoryFactory
 * resolves. DataModule registers it with kind Factory; it needs nothing from the scope.
 */
public final class DataRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DataRepositoryDefinition INSTANCE = new DataRepositoryDefinition();

    public DataRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new Crypto();
    }
}
