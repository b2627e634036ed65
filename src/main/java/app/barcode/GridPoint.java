/*
 * Immutable pair of a value and its checksum, with equality on both fields, a matching hash and a
 * compact text form.
 */
package app.barcode;


public class GridPoint {
    public final int value;
    public final int checksum;

    public GridPoint(int value, int checksum) {
        this.value = value;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GridPoint)) {
            return false;
        }
        GridPoint gridPoint = (GridPoint) obj;
        return this.value == gridPoint.value && this.checksum == gridPoint.checksum;
    }

    @Override
    public final String toString() {
        // Prints the value, then the checksum in parentheses: value 5 and checksum 3 give "5(3)".
        return new StringBuilder().append(this.value).append("(").append(this.checksum).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // XOR gives equal pairs equal hashes: 5 and 3 give 6, and swapped pairs collide.
        return this.value ^ this.checksum;
    }
}
