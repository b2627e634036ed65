/*
 * Value object carrying one non-null uuid. equals and hashCode use only uuid, so two events with
 * the same uuid are interchangeable. toString gives, for example,
 * "TransactionHistoryNavigationEvent(uuid=abc)".
 */
package app.transactions;


import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryNavigationEvent {

    public final String uuid;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TransactionHistoryNavigationEvent(uuid=");
        return builder.append(this.uuid).append(')').toString();
    }

    public TransactionHistoryNavigationEvent(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionHistoryNavigationEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, ((TransactionHistoryNavigationEvent) obj).uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.uuid.hashCode();
    }
}
