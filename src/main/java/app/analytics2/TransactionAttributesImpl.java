/*
 * Immutable pair of a transaction id and its revenue, compared and hashed by both fields.
 */
package app.analytics2;


import kotlin.jvm.internal.Intrinsics;

public final class TransactionAttributesImpl {

    public final String id;

    public final double revenue;

    public TransactionAttributesImpl(String id, double revenue) {
        // A null id fails here, so the later id.hashCode() call in hashCode cannot throw.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.revenue = revenue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionAttributesImpl)) {
            return false;
        }
        TransactionAttributesImpl transactionAttributesImpl = (TransactionAttributesImpl) obj;
        if (!Intrinsics.areEqual(this.id, transactionAttributesImpl.id)) {
            return false;
        }
        // Compared as boxed Doubles, so a NaN revenue equals another NaN, and 0.0 differs from
        // -0.0.
        if (!Intrinsics.areEqual(Double.valueOf(this.revenue), Double.valueOf(transactionAttributesImpl.revenue))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Stays consistent with equals because Double.hashCode and Double.equals both work from
        // the same bit pattern of the value.
        return Double.hashCode(this.revenue) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TransactionAttributesImpl(id=");
        sb.append(this.id);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(')');
        return sb.toString();
    }
}
