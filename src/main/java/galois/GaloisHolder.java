/*
 * Keeps a reference to the shared GaloisField.INSTANCE instead of building new tables.
 */
package galois;

public final class GaloisHolder {
    public final GaloisField field;

    public GaloisHolder() {
        this.field = GaloisField.INSTANCE;
    }
}
