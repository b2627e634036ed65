/*
 * Value holder for a copied list of TextSelection spans plus an index. Equality, hashing and the
 * string form use only the spans, so two instances with equal spans but different indexes compare
 * equal and hash alike.
 */
package app.textrange;

import java.util.ArrayList;
import java.util.List;

public final class SpanList {

    public final ArrayList spans;

    public final int index;

    public SpanList(List<TextSelection> list, int i) {
        // The list is copied, so later changes to the caller's list do not reach these spans.
        this.spans = new ArrayList(list);
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpanList)) {
            return false;
        }
        return this.spans.equals(((SpanList) obj).spans);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("{ ");
        r.append(this.spans);
        r.append(" }");
        return r.toString();
    }

    @Override
    public final int hashCode() {
        return this.spans.hashCode();
    }
}
