/*
 * The constructor builds the exponent and logarithm tables once. After that, multiply and inverse
 * are table lookups with exponents reduced mod 928. monomial builds polynomials whose leading
 * coefficient sits at index 0. Arguments to multiply and inverse must lie in 0..928, or the
 * lookups go out of bounds.
 */
package galois;

// Arithmetic over the prime field GF(929), backed by exponent and logarithm tables.
public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public static final int GENERATOR = 3;
    public static final int SIZE = 929;

    public final int[] expTable;
    public final int[] logTable;

    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField() {
        expTable = new int[SIZE];
        logTable = new int[SIZE];

        int x = 1;
        for (int i = 0; i < SIZE; ++i) {
            expTable[i] = x;
            // expTable[i] holds 3^i mod 929, giving 1, 3, 9, 27 and so on; expTable[928] wraps
            // back to 1.
            x = (x * (GENERATOR % SIZE)) % SIZE;
        }

        // Stops at 927 so the wrapped expTable[928] = 1 does not overwrite logTable[1] = 0;
        // logTable[0] stays 0 and is not read by these methods because zero is handled first.
        for (int i = 0; i < SIZE - 1; ++i)
            logTable[expTable[i]] = i;

        zero = new GaloisPolynomial(this, new int[] {0});
        one = new GaloisPolynomial(this, new int[] {1});
    }

    // Returns a polynomial representing coefficient * x^degree.
    public final GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0)
            throw new IllegalArgumentException();

        if (coefficient == 0)
            return zero;

        // The leading coefficient goes first, so monomial(2, 5) yields [5, 0, 0]; a zero
        // coefficient returns the shared zero for any degree.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;

        return new GaloisPolynomial(this, coefficients);
    }

    // Returns the multiplicative inverse of a; zero has none and throws.
    public final int inverse(int a) {
        if (a == 0)
            throw new ArithmeticException();

        // Computes 3^(928 - log a). For example, a = 3 has log 1 and gives expTable[927] = 310,
        // since 3 × 310 = 930 ≡ 1; a = 1 gives expTable[928] = 1.
        return expTable[SIZE - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0)
            return 0;

        // Adds the logs mod 928; multiply(3, 9) gives expTable[1 + 2] = 27.
        return expTable[(logTable[a] + logTable[b]) % (SIZE - 1)];
    }
}
