/*
 * Models the navigation events of a favorite-orders screen as a closed family of subclasses under
 * one abstract base. A stateless no-op is shared as a single instance. A clear-cart dialog wraps
 * the event to run after it. A recreate-order event carries the past-order item to rebuild. The
 * two data-carrying events get value semantics from equals and hashCode over their single field.
 */
package allevex;

import app.pastorders.ModalPastOrderItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteOrdersNavigationEvent {

    public static final class NoOpEvent extends FavoriteOrdersNavigationEvent {

        /**
         * Shared instance with no equals override, so it compares by identity and callers should
         * reuse INSTANCE.
         */
        public static final FavoriteOrdersNavigationEvent.NoOpEvent INSTANCE = new FavoriteOrdersNavigationEvent.NoOpEvent();
    }

    public static final class ClearCartOptionDialog extends FavoriteOrdersNavigationEvent {

        /**
         * Event to dispatch after the dialog; it may be another ClearCartOptionDialog, so events
         * can nest.
         */
        public final FavoriteOrdersNavigationEvent nextEvent;

        public ClearCartOptionDialog(FavoriteOrdersNavigationEvent nextEvent) {
            this.nextEvent = nextEvent;}

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("ClearCartOptionDialog(nextEvent=");
            h.append(nextEvent);
            h.append(')');
            return h.toString();
        }

        @Override
        public int hashCode() {
            // Uses only nextEvent's hash, so dialogs wrapping equal events hash alike, as equals
            // requires.
            return this.nextEvent.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClearCartOptionDialog)) {
                return false;
            }
            // Intrinsics.areEqual is null-tolerant, so two null nextEvent values count as equal
            // here.
            if (!Intrinsics.areEqual(nextEvent, ((ClearCartOptionDialog) obj).nextEvent)) {
                return false;
            }
            return true;
        }
    }


    public static final class RecreateOrder extends FavoriteOrdersNavigationEvent {

        /**
         * Past-order item whose contents the recreated order is built from.
         */
        public final ModalPastOrderItem item;

        public RecreateOrder(ModalPastOrderItem item) {
            this.item = item;
        }

        @Override
        public int hashCode() {
            // Hash comes only from item, so it matches equals.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("RecreateOrder(item=");
            h.append(item);
            h.append(')');
            return h.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecreateOrder)) {
                return false;
            }
            // Equality rests only on the wrapped item, so two events for equal items are
            // interchangeable.
            if (!Intrinsics.areEqual(item, ((RecreateOrder) obj).item)) {
                return false;
            }
            return true;
        }
    }
}
