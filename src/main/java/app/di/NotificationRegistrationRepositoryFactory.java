/*
 * Builds a NotificationRegistrationRepository for Koin from a GcmDeviceApi, the "apiKey" and
 * "deviceId" Koin properties, and a Crypto, all read from the calling scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.GcmDeviceApi;
import data.Crypto;
import app.zalvevel.NotificationRegistrationRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRegistrationRepositoryFactory extends Lambda<NotificationRegistrationRepository> implements Function2<Scope, DefinitionParameters, NotificationRegistrationRepository> {
    public static final NotificationRegistrationRepositoryFactory INSTANCE = new NotificationRegistrationRepositoryFactory();

    public NotificationRegistrationRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final NotificationRegistrationRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right: GcmDeviceApi, then the apiKey and deviceId
        // properties, then Crypto. Koin's getProperty throws for a key that was never set, so both
        // properties must be loaded into the container before this definition is first resolved.
        return new NotificationRegistrationRepository((GcmDeviceApi) scope.get(Reflection.getOrCreateKotlinClass(GcmDeviceApi.class), null, null), scope.getProperty("apiKey"), scope.getProperty("deviceId"), (Crypto) scope.get(Reflection.getOrCreateKotlinClass(Crypto.class), null, null));
    }
}
