/*
 * Holds a replaceable listener for rewards actions. It starts as a shared no-op consumer, so
 * events sent before a real observer is assigned are dropped.
 */
package app.observers;

import rewards3.RewardsAction;

import app.ui.base2.EventListener2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemObserverHolder {
    /**
     * Public and reassignable, so callers replace the default consumer by assigning this field
     * directly.
     */
    public EventListener2<RewardsAction> itemObserver;
    
    public ItemObserverHolder() {
        super();
        this.itemObserver = ItemObserverHolder.ItemConsumer.instance;
    }
    
    // Default listener that ignores every event.
    public static final class ItemConsumer implements EventListener2<RewardsAction> {
        public static final ItemObserverHolder.ItemConsumer instance;
        
        static {
            // A single shared instance is used as the default by every holder.
            instance = new ItemObserverHolder.ItemConsumer();
        }
        
        public ItemConsumer() {
            super();
        }
        
        @Override
        public final void onEvent(RewardsAction it) {
            // The only effect is rejecting a null action; any non-null action is ignored.
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }
}
