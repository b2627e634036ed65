/*
 * Koin single body that turns the container's DeliveryReplayerApiService into a DeliveryReplayApi
 * client through its create method. NetworkModule builds it with the GlueModuleList it was itself
 * given. That list is only null-checked here and is never read.
 */
package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;
import com.meldelia.levelup.core.net.api.DeliveryReplayerApiService;
import com.meldelia.levelup.di.GlueModuleList;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApiServiceFactory extends Lambda implements Function2 {
    /**
     * Captured at construction and checked on every invoke.
     */
    public final GlueModuleList glueModuleList;

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GlueModuleList glueModuleList2 = this.glueModuleList;
        // This lookup runs before the null check below, so a missing DeliveryReplayerApiService
        // definition fails first even when the list is null.
        DeliveryReplayerApiService deliveryReplayerApiService = (DeliveryReplayerApiService) scope.get(Reflection.getOrCreateKotlinClass(DeliveryReplayerApiService.class), null, null);
        Objects.requireNonNull(glueModuleList2);
        // NetworkModule registers this body as a single, so the container runs this create call at
        // most once and later requests share the same client.
        return (DeliveryReplayApi) deliveryReplayerApiService.create(DeliveryReplayApi.class);
    }

    public ApiServiceFactory(GlueModuleList glueModuleList2) {
        super(2);
        this.glueModuleList = glueModuleList2;
    }
}
