/*
 * Holds a numeric amount together with its display text as an immutable value object. equals,
 * hashCode and toString all use both fields, so two Amounts match only when the number and the
 * text both match.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class Amount {

    /** The display amount. */
    public final String display;

    /** The amount value. */
    public final long value;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Amount(value=");
        builder.append(this.value);
        builder.append(", display=");
        return builder.append(this.display).append(')').toString();
    }

    /**
     * Rejects a null display through the Kotlin null check; value may be any long, zero and
     * negatives included.
     */
    public Amount(final long value, final String display) {
        Intrinsics.checkNotNullParameter(display, "display");

        this.value = value;
        this.display = display;
    }
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount)) {
            return false;
        }

        final Amount amount = (Amount)other;

        if (this.value != amount.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, amount.display)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: value 5 gives Long.hashCode 5, times 31 is 155, and the hash of display is
        // added to that; int overflow wraps.
        return this.display.hashCode() + (Long.hashCode(this.value) * 31);
    }
}
