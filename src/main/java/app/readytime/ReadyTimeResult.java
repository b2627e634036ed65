/*
 * Wraps the list of ready days as a value whose equality is that of the list.
 */
package app.readytime;

import app.schedule.ReadyDay;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTimeResult {

   public final List<ReadyDay> readyDays;

   public ReadyTimeResult(List<ReadyDay> readyDays) {
      // The constructor has no null check, but hashCode calls readyDays.hashCode(), so the list
      // must be non-null for hashing.
      this.readyDays = readyDays;
   }

   public String toString() {
      StringBuilder sb2 = new StringBuilder("Result(readyDays=");
      sb2.append(this.readyDays);
      sb2.append(')');
      return sb2.toString();
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ReadyTimeResult)) {
         return false;
      }
      return Intrinsics.areEqual(this.readyDays, ((ReadyTimeResult) obj).readyDays);
   }

   public int hashCode() {
      return this.readyDays.hashCode();
   }
}
