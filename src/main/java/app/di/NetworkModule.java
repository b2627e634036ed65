/*
 * Koin module body that registers two singles in the root scope. DeliveryReplayerApiService is
 * built by ApiClientFactory2. DeliveryReplayApi is built by ApiServiceFactory from that service,
 * using the GlueModuleList this module was constructed with. As singles, each is built at most
 * once per container and then shared.
 */
package app.di;

import com.meldelia.levelup.core.net.api.DeliveryReplayApi;
import com.meldelia.levelup.core.net.api.DeliveryReplayerApiService;
import com.meldelia.levelup.di.GlueModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NetworkModule extends Lambda implements Function1 {
    /**
     * Passed unchanged to each ApiServiceFactory this body creates, which only null-checks it.
     */
    public final GlueModuleList glueModuleList;

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each definition is registered as a single in the module's root scope.
        ApiClientFactory2 apiClientFactory = ApiClientFactory2.INSTANCE;
        org.koin.core.definition.Options options = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier rootScope = $this$module.getRootScope();
        // One Kind value serves both definitions below, so changing it here changes both.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeliveryReplayerApiService.class), null, apiClientFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition);
        // This needs a new instance per invoke, unlike the shared INSTANCE used for the first
        // definition, because it captures glueModuleList.
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(this.glueModuleList);
        org.koin.core.definition.Options options2 = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier rootScope2 = $this$module.getRootScope();
        // Its lambda resolves DeliveryReplayerApiService only when it runs, so the first
        // definition must be loaded but need not be registered before this one.
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(DeliveryReplayApi.class), null, apiServiceFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options2, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), definition2);
        return Unit.INSTANCE;
    }

    public NetworkModule(GlueModuleList glueModuleList2) {
        super(1);
        this.glueModuleList = glueModuleList2;
    }
}
