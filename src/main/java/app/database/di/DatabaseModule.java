/*
 * Koin module body that registers three definitions in the module's root scope: a single
 * SessionStore, a single ClientConfig built on top of it, and a factory definition served by
 * ClientInfoFactory. Each definition pairs a key class with one of this package's lambdas and has
 * no qualifier and no secondary types. Dependencies such as SessionStore and Context are looked up
 * when a definition is built, not while this body runs.
 */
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

    /**
     * Handed only to ClientInfoFactory; neither of the other registrations here uses it.
     */
    public final DatabaseModuleList modules;
    public DatabaseModule(DatabaseModuleList modules) {
        super(1);
        this.modules = modules;
    }

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.INSTANCE;
        // Both flags are false, so the definition neither overrides an existing one nor is created
        // at start.
        org.koin.core.definition.Options sessionStoreOptions = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier sessionStoreScope = module.getRootScope();
        // With the Single kind, the container builds one instance and returns it on every later
        // lookup.
        org.koin.core.definition.Kind single = org.koin.core.definition.Kind.Single;
        org.koin.core.definition.BeanDefinition sessionStoreDefinition = new org.koin.core.definition.BeanDefinition<>(sessionStoreScope, Reflection.getOrCreateKotlinClass(SessionStore.class), null, sessionStoreFactory, single, kotlin.collections.CollectionsKt.emptyList(), sessionStoreOptions, new org.koin.core.definition.Properties());
        // Adds the SessionStore definition to the module's definitions; ClientConfigFactory later
        // asks the scope for that type.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), sessionStoreDefinition);

        ClientConfigFactory clientConfigFactory = ClientConfigFactory.INSTANCE;
        org.koin.core.definition.Options clientConfigOptions = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier clientConfigScope = module.getRootScope();
        org.koin.core.definition.BeanDefinition clientConfigDefinition = new org.koin.core.definition.BeanDefinition<>(clientConfigScope, Reflection.getOrCreateKotlinClass(ClientConfig.class), null, clientConfigFactory, single, kotlin.collections.CollectionsKt.emptyList(), clientConfigOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), clientConfigDefinition);

        final ClientInfoFactory clientInfoFactory = new ClientInfoFactory(modules);
        org.koin.core.definition.Options clientInfoOptions = module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier clientInfoScope = module.getRootScope();
        // With the Factory kind, a new ClientInfo is built on every lookup.
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition clientInfoDefinition = new org.koin.core.definition.BeanDefinition<>(clientInfoScope, Reflection.getOrCreateKotlinClass(ObfuscatorFactory.class), null, clientInfoFactory, factory, kotlin.collections.CollectionsKt.emptyList(), clientInfoOptions, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), clientInfoDefinition);

        // A Kotlin Function1 whose lambda returns Unit must still return the Unit object.
        return Unit.INSTANCE;
    }
}
