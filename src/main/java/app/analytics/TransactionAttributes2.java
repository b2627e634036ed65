/*
 * Transaction ID and revenue for a product action. AnalyticsBridge.logProductAction passes the ID
 * through and divides revenue by 100.0, so 2599 becomes 25.99.
 */
package app.analytics;


public final class TransactionAttributes2 {
    public final String id;
    public final long revenue;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionAttributes2)) {
            return false;
        }
        TransactionAttributes2 transactionAttributes = (TransactionAttributes2) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, transactionAttributes.id)) {
            return false;
        }
        if (this.revenue != transactionAttributes.revenue) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: revenue 10 and id "A" give Long.hashCode(10) = 10 plus "A".hashCode() = 65
        // times 31, which is 2025.
        return Long.hashCode(this.revenue) + this.id.hashCode() * 31;
    }

    public TransactionAttributes2(String id, long revenue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.revenue = revenue;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints "TransactionAttributes(" rather than the class name.
        StringBuilder builder = new StringBuilder("TransactionAttributes(id=");
        builder.append(this.id);
        builder.append(", revenue=");
        return builder.append(this.revenue).append(')').toString();
    }
}
