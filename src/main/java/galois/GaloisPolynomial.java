package galois;

/**
 * A polynomial over {@link GaloisField} (GF(929)), coefficients from the highest degree down.
 * Leading zero coefficients are dropped, so the zero polynomial is stored as {0}. A copy of
 * ZXing's PDF417 ModulusPoly, which is package-private.
 */
public final class GaloisPolynomial {

    public final GaloisField field;

    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }
}
