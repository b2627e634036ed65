/*
 * Koin module body that registers two Kind.Single definitions in the receiving module's root
 * scope: WorkManagerSchedulerFactory under WorkEnqueuer and ConstraintsFactoryProvider under
 * ConstraintsProvider. Since they are singles, Koin builds each at most once per container and
 * returns that instance to every later lookup of the registered type.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class WorkServicesModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final WorkServicesModule INSTANCE = new WorkServicesModule();

    public WorkServicesModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        WorkManagerSchedulerFactory workManagerSchedulerFactory = WorkManagerSchedulerFactory.INSTANCE;
        Options options = receiver.makeOptions(false, false);
        Qualifier qualifier = receiver.getRootScope();
        // Kind.Single is shared by both definitions, unlike the Factory kind used in
        // ShortcutServicesModule.
        Kind kind = Kind.Single;
        // The object is resolvable only as WorkEnqueuer: the empty secondary-type list means
        // asking for WorkManagerScheduler directly finds nothing here.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WorkEnqueuer.class), null, workManagerSchedulerFactory, kind, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
        ConstraintsFactoryProvider constraintsFactoryProvider = ConstraintsFactoryProvider.INSTANCE;
        Options options2 = receiver.makeOptions(false, false);
        Qualifier qualifier2 = receiver.getRootScope();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(ConstraintsProvider.class), null, constraintsFactoryProvider, kind, CollectionsKt.emptyList(), options2, new Properties());
        // addDefinition throws on a duplicate unless overriding is allowed, so registering
        // ConstraintsProvider twice in this module's definitions fails.
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
