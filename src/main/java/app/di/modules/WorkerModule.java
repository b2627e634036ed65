package app.di.modules;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.push.work.NotificationRegistrationWorker;

import beans.BeanDefinition;
import beans.Kind;
import beans.Options;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import modules.Module;

import push.registration.NotificationRegistrationScheduler;

import qualifiers.TypeQualifier;

import kotlin.reflect.KClass;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerModule extends Lambda implements Function1 {

    public static final WorkerModule INSTANCE = new WorkerModule();

    public WorkerModule() {
        super(1);
    }

    /**
     * Registers the registration scheduler and the registration worker as factories, so every
     * lookup builds a new instance.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        EventFactory definition = EventFactory.INSTANCE;
        Options options = module.makeOptions(false);
        BeanDefinition beanDefinition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(NotificationRegistrationScheduler.class), null, definition, Kind.Factory, options);
        ModuleRegistry.register(module.definitions, beanDefinition);
        NotificationWorkerFactory definition2 = NotificationWorkerFactory.INSTANCE;
        // The worker definition is qualified by its own class, so lookups must pass this same
        // qualifier to reach it.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationRegistrationWorker.class));
        Options options2 = module.makeOptions(false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(NotificationRegistrationWorker.class), qualifier, definition2, Kind.Factory, options2);
        ModuleRegistry.register(module.definitions, beanDefinition2);
        // The worker is also bound as a ListenableWorker.
        KClass workerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // The new type is added to the existing secondary types rather than replacing them.
        beanDefinition2.secondaryTypes = CollectionsKt.plus(beanDefinition2.secondaryTypes, workerType);
        return Unit.INSTANCE;
    }
}
