package i1;

import galois.GaloisField;

/**
 * A polynomial over {@link GaloisField} (GF(929)), coefficients from the highest degree down.
 * Leading zero coefficients are dropped, so the zero polynomial is stored as {0}.
 */
public final class f_2 {

    public final GaloisField field;

    public final int[] coefficients;

    public f_2(GaloisField field, int[] coefficients) {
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
