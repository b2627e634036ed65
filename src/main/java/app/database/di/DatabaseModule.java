package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import client.ClientConfig;
import client.ObfuscatorFactory;
import client.SessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DatabaseModule extends Lambda implements Function1 {

    public final DatabaseModuleList modules;
    public DatabaseModule(DatabaseModuleList modules) {
        super(1);
        this.modules = modules;
    }

    @Override
    public final Object invoke(Object receiver) {
        h20.a_2 module = (h20.a_2)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.INSTANCE;
        e20.d_2 sessionStoreOptions = module.a(false);
        j20.b_2 sessionStoreScope = module.c;
        // SessionStore and ClientConfig both use the Single kind; ClientConfig needs SessionStore
        // to resolve.
        e20.c_2 single = e20.c_2.Single;
        e20.a_2 sessionStoreDefinition = new e20.a_2<>(sessionStoreScope, Reflection.getOrCreateKotlinClass(SessionStore.class), null, sessionStoreFactory, single, sessionStoreOptions);
        uz.h_2.a(module.f, sessionStoreDefinition);

        ClientConfigFactory clientConfigFactory = ClientConfigFactory.INSTANCE;
        e20.d_2 clientConfigOptions = module.a(false);
        j20.b_2 clientConfigScope = module.c;
        e20.a_2 clientConfigDefinition = new e20.a_2<>(clientConfigScope, Reflection.getOrCreateKotlinClass(ClientConfig.class), null, clientConfigFactory, single, clientConfigOptions);
        uz.h_2.a(module.f, clientConfigDefinition);

        // Only this definition needs the module list, so it is built here rather than taken from a
        // shared instance.
        final ClientInfoFactory clientInfoFactory = new ClientInfoFactory(modules);
        e20.d_2 clientInfoOptions = module.a(false);
        j20.b_2 clientInfoScope = module.c;
        e20.c_2 factory = e20.c_2.Factory;
        e20.a_2 clientInfoDefinition = new e20.a_2<>(clientInfoScope, Reflection.getOrCreateKotlinClass(ObfuscatorFactory.class), null, clientInfoFactory, factory, clientInfoOptions);
        uz.h_2.a(module.f, clientInfoDefinition);

        return Unit.INSTANCE;
    }
}
