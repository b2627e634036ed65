/*
 * Value holder for one product line passed to AnalyticsBridge.logProductAction. That method copies
 * name, id and quantity to the kit and divides price by 100.0, so a price of 450 is sent as 4.5.
 */
package app.analytics;



public final class Product2 {
    public final long id;
    public final String name;
    public final long price;
    public final int quantity;

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Product2)) {
            return false;
        }
        Product2 product2 = (Product2) object;
        // All four fields take part in equality, starting with name; the constructor ensures name
        // is non-null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, product2.name)) {
            return false;
        }
        if (this.id != product2.id) {
            return false;
        }
        if (this.price != product2.price) {
            return false;
        }
        if (this.quantity != product2.quantity) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the 31-multiplier chain ((name * 31 + id) * 31 + price) * 31 + quantity, with each
        // long reduced through Long.hashCode.
        return Integer.hashCode(this.quantity) + (Long.hashCode(this.price) + (Long.hashCode(this.id) + this.name.hashCode() * 31) * 31) * 31;
    }

    public Product2(String name, long id, long price, int quantity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
        this.price = price;
        this.quantity = quantity;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints "Product(" rather than the class name, so logs show, for example,
        // Product(name=Tea, id=1, price=300, quantity=2).
        StringBuilder builder = new StringBuilder("Product(name=");
        builder.append(this.name);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", quantity=");
        return builder.append(this.quantity).append(')').toString();
    }
}
