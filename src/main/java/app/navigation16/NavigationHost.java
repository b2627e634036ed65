/*
 * Holds a navigation router together with two replaceable listeners, one for MapEvent values and
 * one for MapAction values. Both start as shared listeners that do nothing but reject null, so
 * anything sent before a real handler is assigned to the public fields is dropped.
 */
package app.navigation16;

import app.effect.Effect;

import checkout.locations.MapAction;
import checkout.locations.MapEvent;

import app.navigation.events.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class NavigationHost {
    public EventListener2<MapAction> eventConsumer;
    public final ResultHandler<Effect> navigationRouter;
    public EventListener2<MapEvent> stateConsumer;

    public static final class DefaultEventConsumer implements EventListener2 {
        public static final DefaultEventConsumer INSTANCE = new DefaultEventConsumer();

        @Override
        public final void onEvent(Object obj) {
            // A non-MapAction argument fails this cast with ClassCastException. A null one passes
            // the cast and is then rejected by the check below.
            MapAction it = (MapAction) obj;
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    public static final class DefaultStateConsumer implements EventListener2 {
        public static final DefaultStateConsumer INSTANCE = new DefaultStateConsumer();

        @Override
        public final void onEvent(Object obj) {
            MapEvent it = (MapEvent) obj;
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    public NavigationHost(ResultHandler<Effect> navigationRouter) {
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        this.navigationRouter = navigationRouter;
        // Both defaults are assigned here, so neither consumer field is null right after
        // construction.
        this.stateConsumer = DefaultStateConsumer.INSTANCE;
        this.eventConsumer = DefaultEventConsumer.INSTANCE;
    }
}
