package app.hours;

import kotlin.jvm.internal.Intrinsics;

/**
 * A span from start to end, both ends included (dates of an availability range, or its first and
 * last day of the week).
 */
public final class Range<T> {
   public final T start;
   public final T end;

   public Range(T start, T end) {
      this.start = start;
      this.end = end;
   }

   public String toString() {
      return "Range(start=" + this.start + ", end=" + this.end + ')';
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof Range)) {
         return false;
      }
      Range<?> range = (Range<?>) obj;
      return Intrinsics.areEqual(this.start, range.start) && Intrinsics.areEqual(this.end, range.end);
   }

   public int hashCode() {
      return (this.start == null ? 0 : this.start.hashCode()) * 31 + (this.end == null ? 0 : this.end.hashCode());
   }
}
