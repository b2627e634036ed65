package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;
import com.meldelia.levelup.core.net.api.DeliveryReplayerApiService;
import com.meldelia.levelup.di.GlueModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that registers two singles: the DeliveryReplayerApiService, and the
 * DeliveryReplayApi created from it.
 */
public final class NetworkModule extends Lambda implements Function1 {
    public final GlueModuleList glueModuleList;

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 $this$module = (h20.a_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each definition is registered as a single in the module's root scope.
        ApiClientFactory2 apiClientFactory = ApiClientFactory2.instance;
        e20.d_2 options = $this$module.a(false);
        j20.b_2 rootScope = $this$module.c;
        // The same Single kind is reused for both definitions below.
        e20.c_2 kind = e20.c_2.Single;
        e20.a_2 definition = new e20.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(DeliveryReplayerApiService.class), null, apiClientFactory, kind, options);
        uz.h_2.a($this$module.f, definition);
        // When invoked, ApiServiceFactory resolves DeliveryReplayerApiService, which the
        // definition above supplies. The module list is handed through to it.
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this.glueModuleList);
        e20.d_2 options2 = $this$module.a(false);
        j20.b_2 rootScope2 = $this$module.c;
        e20.a_2 definition2 = new e20.a_2<>(rootScope2, Reflection.getOrCreateKotlinClass(DeliveryReplayApi.class), null, apiServiceFactory, kind, options2);
        uz.h_2.a($this$module.f, definition2);
        return Unit.INSTANCE;
    }

    public NetworkModule(GlueModuleList glueModuleList2) {
        super(1);
        this.glueModuleList = glueModuleList2;
    }
}
