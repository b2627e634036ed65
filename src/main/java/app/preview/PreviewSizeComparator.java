/*
 * Sorts preview sizes so the closest aspect-ratio match comes first, and breaks ties by the
 * smaller resolution difference.
 */
package app.preview;

import java.util.Comparator;

/**
 * Comparator for {@link PreviewSize} values.
 */
public final class PreviewSizeComparator implements Comparator {

    @Override
    public int compare(final Object lhs, final Object rhs) {
        final PreviewSize lPreviewSize = (PreviewSize) lhs;
        final PreviewSize rPreviewSize = (PreviewSize) rhs;

        int ratioComparison = Float.compare(lPreviewSize.mRatioDelta, rPreviewSize.mRatioDelta);

        if (0 != ratioComparison) {
            return ratioComparison;
        }

        // The resolution delta is signed. With equal ratio deltas, a size below the target at -100
        // sorts before one at +20.
        int resValue = lPreviewSize.mResolutionDelta;
        int rValue = rPreviewSize.mResolutionDelta;
        if (resValue < rValue) {
            return -1;
        }
        if (resValue > rValue) {
            return 1;
        }
        return 0;
    }
}
