/*
 * Holds a detected code, its bounds and the two end points of the row segment it spanned; equality
 * and hashing rest on the code alone.
 */
package app.barcode;

import barcode.ResultPoint;

public final class DetectionCandidate {
    public final int code;
    public final int[] bounds;
    public final ResultPoint[] points;

    public DetectionCandidate(int code, int[] bounds, int startX, int endX, int y) {
        this.code = code;
        this.bounds = bounds;
        // Both points share y, so they mark a horizontal run from startX to endX.
        this.points = new ResultPoint[]{new ResultPoint(startX, y), new ResultPoint(endX, y)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DetectionCandidate)) {
            return false;
        }
        return this.code == ((DetectionCandidate) obj).code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
