/*
 * Base for one-dimensional row decoders that adds reusable counter and rounding-error arrays, plus
 * static helpers for finder patterns. The helpers adjust a count according to its rounding error
 * and test the proportions of a four-counter finder pattern. They also map counters to the index
 * of the first pattern they match.
 */
package app.barcode;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class RowPatternDecoder extends OneDReader {
    public final int[] finderCounters = new int[4];
    public final int[] dataCounters = new int[8];
    public final float[] firstRoundingErrors = new float[4];
    public final float[] secondRoundingErrors = new float[4];
    /**
     * The half arrays are sized from dataCounters, giving 4 elements each.
     */
    public final int[] firstHalfCounts = new int[dataCounters.length / 2];
    public final int[] secondHalfCounts = new int[dataCounters.length / 2];

    // Lowers the count whose error is the smallest.
    public static void decrement(int[] counts, float[] errors) {
        int index = 0;
        float smallest = errors[0];
        // Strict comparison keeps the first index on ties, and errors must be at least as long as
        // counts. Example: errors {0.2, -0.1, -0.1, 0.3} lowers counts[1].
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < smallest) {
                smallest = errors[i];
                index = i;
            }
        }
        counts[index] = counts[index] - 1;
    }

    // The first two counters must take the expected share of the whole pattern,
    // and no counter may be ten times the smallest one.
    public static boolean isFinderPattern(int[] counters) {
        int firstTwo = counters[0] + counters[1];
        // Example: counters {5, 5, 1, 1} give 10 / 12 ≈ 0.83, which is inside the range, and max 5
        // < 1 × 10 passes. All zeros give NaN, which passes the range test, but 0 < 0 then fails.
        float ratio = (float) firstTwo / (counters[2] + firstTwo + counters[3]);
        if (ratio < 0.7916667f || ratio > 0.89285713f) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int counter : counters) {
            if (counter > max) {
                max = counter;
            }
            if (counter < min) {
                min = counter;
            }
        }
        return max < min * 10;
    }

    // Raises the count whose error is the largest.
    public static void increment(int[] counts, float[] errors) {
        int index = 0;
        float largest = errors[0];
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > largest) {
                largest = errors[i];
                index = i;
            }
        }
        counts[index] = counts[index] + 1;
    }

    public static int parseFinderValue(int[] counters, int[][] patterns) throws NotFoundException {
        for (int value = 0; value < patterns.length; value++) {
            // Returns the first index whose variance is under 0.2 with no single counter over
            // 0.45, so pattern order decides between matches. No match, or an empty patterns
            // array, throws.
            if (OneDReader.patternMatchVariance(counters, patterns[value], 0.45f) < 0.2f) {
                return value;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
