package app.di.modules;

import app.work.ConstraintsProvider;
import app.work.WorkEnqueuer;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import push.registration.NotificationRegistrationScheduler;

import scopes.Scope;

import wc.e_2;

public final class EventFactory extends Lambda implements Function2 {

    public static final EventFactory INSTANCE = new EventFactory();

    public EventFactory() {
        super(2);
    }

    /**
     * Builds a new NotificationRegistrationScheduler on every call. WorkEnqueuer and
     * ConstraintsProvider must both be resolvable from this scope when it runs, or the lookup
     * fails.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        i20.a_2 it = (i20.a_2) obj2;
        e_2.v(factory, "$this$factory");
        e_2.v(it, "it");
        return new NotificationRegistrationScheduler((WorkEnqueuer) factory.get(Reflection.getOrCreateKotlinClass(WorkEnqueuer.class), null, null), (ConstraintsProvider) factory.get(Reflection.getOrCreateKotlinClass(ConstraintsProvider.class), null, null));
    }
}
