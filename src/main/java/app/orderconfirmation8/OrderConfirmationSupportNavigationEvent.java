/*
 * Value object carrying the Intent used to place a support call and the phone number used in the
 * fallback message when that call cannot start. Equality and hashing cover both fields.
 */
package app.orderconfirmation8;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationSupportNavigationEvent {
    public final Intent phoneIntent;
    public final String phoneNumber;

    @Override
    public final String toString() {
        return "OrderConfirmationSupportNavigationEvent(phoneIntent=" + phoneIntent + ", phoneNumber=" + phoneNumber + ')';
    }

    public OrderConfirmationSupportNavigationEvent(Intent phoneIntent, String phoneNumber) {
        this.phoneIntent = phoneIntent;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderConfirmationSupportNavigationEvent)) {
            return false;
        }
        OrderConfirmationSupportNavigationEvent other = (OrderConfirmationSupportNavigationEvent) o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(phoneIntent, other.phoneIntent)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as intentHash * 31 + numberHash; for hashes 2 and 5 that gives 67. Both fields
        // are dereferenced, so both must be non-null when hashing.
        int result = phoneIntent.hashCode() * 31;
        return phoneNumber.hashCode() + result;
    }
}
