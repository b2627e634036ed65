/*
 * Koin factory definition that builds a new NotificationRegistrationScheduler from the scope's
 * WorkEnqueuer and ConstraintsProvider on each call. WorkerModule registers it.
 */
package app.di.modules;

import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import push.registration.NotificationRegistrationScheduler;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class EventFactory extends Lambda implements Function2 {

    public static final EventFactory INSTANCE = new EventFactory();

    public EventFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are resolved without a qualifier or parameters. If either type has no
        // definition, this call fails before the scheduler is built.
        return new NotificationRegistrationScheduler((WorkEnqueuer) factory.get(Reflection.getOrCreateKotlinClass(WorkEnqueuer.class), null, null), (ConstraintsProvider) factory.get(Reflection.getOrCreateKotlinClass(ConstraintsProvider.class), null, null));
    }
}
