/*
 * Map action listener that discards every action it gets; only the null check runs, so a null
 * action still throws. It is shared as one INSTANCE.
 */
package app.map2;

import app.ui.base2.EventListener2;

import checkout.locations.MapAction;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpConsumer implements EventListener2<MapAction> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // app.ui.base2.EventListener2
    public final void onEvent(MapAction mapAction) {
        MapAction it = mapAction;
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
