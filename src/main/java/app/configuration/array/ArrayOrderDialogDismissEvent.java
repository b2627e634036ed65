/*
 * Immutable event carrying the array property chosen when the order dialog closes. Equality and
 * hashing depend only on that property, so two events with equal properties compare equal.
 */
package app.configuration.array;

import config.ArrayProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event emitted when the array order dialog is dismissed.
 */
public final class ArrayOrderDialogDismissEvent {

    /**
     * The future order property.
     */
    public final ArrayProperty property;

    @Override
    public final String toString() {
        return new StringBuilder("ArrayOrderDialogDismissEvent(property=").append(property).append(')').toString();
    }

    public ArrayOrderDialogDismissEvent(final ArrayProperty property) {

        this.property = property;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArrayOrderDialogDismissEvent)) {
            return false;
        }
        final ArrayOrderDialogDismissEvent other = (ArrayOrderDialogDismissEvent) o;
        if (!Intrinsics.areEqual(property, other.property)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The property is dereferenced directly, so hashing an event built with a null property
        // throws NullPointerException, even though equals accepts null.
        return property.hashCode();
    }
}
