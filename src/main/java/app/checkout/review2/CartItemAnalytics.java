/*
 * Value object that carries one cart item's name as analytics information; two instances are equal
 * exactly when their names are equal, and the hash and string forms come from that name alone.
 */
package app.checkout.review2;

import app.analytics.AnalyticsInfo;


public final class CartItemAnalytics implements AnalyticsInfo {
    public final String itemName;

    public CartItemAnalytics(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "itemName");
        this.itemName = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CartItemAnalytics) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, ((CartItemAnalytics) obj).itemName);
        }
        return true;
    }

    public int hashCode() {
        return this.itemName.hashCode();
    }

    public String toString() {
        return new StringBuilder("CartItemAnalytics(itemName=").append(this.itemName).append(')').toString();
    }
}
