/*
 * Grid point that also keeps its source candidate and a mutable vote count starting at zero.
 */
package app.barcode;

public final class ScoredGridPoint extends GridPoint {
    public final DetectionCandidate candidate;
    public int votes;

    public ScoredGridPoint(int value, int checksum, DetectionCandidate candidate) {
        super(value, checksum);
        this.candidate = candidate;
    }
}
