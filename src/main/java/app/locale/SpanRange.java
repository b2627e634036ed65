/*
 * Value type pairing a span object with a start and end offset, with field-wise equality and a
 * matching hash.
 */
package app.locale;



import kotlin.jvm.internal.Intrinsics;


public final class SpanRange {
    public final Object span;
    public final int start;
    public final int end;

    public SpanRange(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int hashCode() {
        // Computes ((spanHash * 31) + start) * 31 + end. For example, spanHash 1, start 2 and end
        // 3 give (31 + 2) * 31 + 3 = 1026. span must be non-null here, although equals compares it
        // null-safely.
        int hash = this.span.hashCode() * 31;
        int combined = (Integer.hashCode(this.start) + hash) * 31;
        return Integer.hashCode(this.end) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanRange(span=");
        builder.append(this.span);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        return builder.append(this.end).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanRange)) {
            return false;
        }
        SpanRange spanRange = (SpanRange) obj;
        // All three fields must match. span is compared by equals, the offsets by value.
        if (!Intrinsics.areEqual(this.span, spanRange.span) || this.start != spanRange.start || this.end != spanRange.end) {
            return false;
        }
        return true;
    }
}
