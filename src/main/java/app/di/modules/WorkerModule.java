/*
 * Koin module body that registers NotificationRegistrationScheduler as a root-scope factory built
 * by EventFactory, and NotificationRegistrationWorker as a factory built by
 * NotificationWorkerFactory. The worker definition also carries a TypeQualifier of its own class
 * and gains ListenableWorker as a secondary type. The scheduler and worker definitions are
 * independent, so their order does not matter.
 */
package app.di.modules;

import androidx.work.ListenableWorker;

import com.meldelia.levelup.push.work.NotificationRegistrationWorker;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import push.registration.NotificationRegistrationScheduler;

import org.koin.core.qualifier.TypeQualifier;

import kotlin.reflect.KClass;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.Properties;

public final class WorkerModule extends Lambda implements Function1 {

    public static final WorkerModule INSTANCE = new WorkerModule();

    public WorkerModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        EventFactory definition = EventFactory.INSTANCE;
        // As in the other modules, override and start-up creation are both off, so nothing is
        // built when the module loads.
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(NotificationRegistrationScheduler.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        NotificationWorkerFactory definition2 = NotificationWorkerFactory.INSTANCE;
        // The qualifier comes from the worker's own class, so a lookup must pass an equal
        // qualifier to reach this definition.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationRegistrationWorker.class));
        Options options2 = module.makeOptions(false, false);
        BeanDefinition beanDefinition2 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(NotificationRegistrationWorker.class), qualifier, definition2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        // The worker is also bound as a ListenableWorker.
        KClass workerType = Reflection.getOrCreateKotlinClass(ListenableWorker.class);
        // This changes the definition object already added above, and the module sees the change
        // because it holds that same object. The secondary-type list is replaced by a new list
        // holding the old types plus ListenableWorker; the old list is not changed in place.
        beanDefinition2.setSecondaryTypes(CollectionsKt.plus(beanDefinition2.getSecondaryTypes(), workerType));
        return Unit.INSTANCE;
    }
}
