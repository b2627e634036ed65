/*
 * Immutable value holding a product's name, id, unit price and quantity, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.analytics2;




import kotlin.jvm.internal.Intrinsics;

public final class ProductImpl {

    public final String name;

    public final long id;

    public final double price;

    public final int quantity;

    public ProductImpl(String name, long id, double price, int quantity) {
        // A null name is rejected here, so hashCode can call name.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
        this.price = price;
        this.quantity = quantity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductImpl)) {
            return false;
        }
        ProductImpl productImpl = (ProductImpl) obj;
        if (!Intrinsics.areEqual(this.name, productImpl.name)) {
            return false;
        }
        if (this.id != productImpl.id) {
            return false;
        }
        // Boxing sends the comparison through Double.equals, which compares bit patterns: two NaN
        // prices count as equal, while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(Double.valueOf(this.price), Double.valueOf(productImpl.price))) {
            return false;
        }
        return this.quantity == productImpl.quantity;
    }

    public final int hashCode() {
        // Folds name, id, price and quantity in that order, multiplying the running total by 31
        // before each addition. These are the same fields that equals compares.
        return Integer.hashCode(this.quantity) + (Double.hashCode(this.price) + (Long.hashCode(this.id) + this.name.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductImpl(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", quantity=");
        return sb.append(this.quantity).append(')').toString();
    }
}
