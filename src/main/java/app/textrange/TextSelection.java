/*
 * Immutable triple of a start bound, an end bound and an optional detection candidate, with
 * null-safe value equality over all three fields.
 */
package app.textrange;

import app.barcode.DetectionCandidate;
import app.barcode.GridPoint;

import java.util.Objects;

public final class TextSelection {

    public final DetectionCandidate cursor;

    public final GridPoint endBound;

    public final GridPoint startBound;

    public TextSelection(GridPoint gridPoint, GridPoint gridPoint2, DetectionCandidate detectionCandidate) {
        this.startBound = gridPoint;
        this.endBound = gridPoint2;
        this.cursor = detectionCandidate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) obj;
        return Objects.equals(this.startBound, textSelection.startBound) && Objects.equals(this.endBound, textSelection.endBound) && Objects.equals(this.cursor, textSelection.cursor);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("[ ");
        r.append(this.startBound);
        r.append(" , ");
        r.append(this.endBound);
        r.append(" : ");
        DetectionCandidate detectionCandidate = this.cursor;
        // Only the candidate's code is printed, giving "[ <start> , <end> : <code> ]", or the word
        // null in place of the code when there is no candidate.
        r.append(detectionCandidate == null ? "null" : (Object) Integer.valueOf(detectionCandidate.code));
        r.append(" ]");
        return r.toString();
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined with XOR, and a null field contributes 0. Equal objects
        // therefore hash equal, although swapping the start and end bounds gives the same hash.
        return Objects.hashCode(this.startBound) ^ Objects.hashCode(this.endBound) ^ Objects.hashCode(this.cursor);
    }
}
