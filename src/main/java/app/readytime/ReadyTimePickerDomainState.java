/*
 * Immutable state for a ready-time picker: the ready days to choose from, the selected ready time
 * and the time zone ID. Only readyDays is checked for null, and equals and hashCode compare all
 * three fields.
 */
package app.readytime;

import app.schedule.ReadyDay;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;



public final class ReadyTimePickerDomainState {

   public final List<ReadyDay> readyDays;

   /**
    * May be null when no time is selected; equals and hashCode both accept null here.
    */
   public final Date selectedReadyTime;

   public final String timeZone;

   public ReadyTimePickerDomainState(List<ReadyDay> readyDays, Date date, String str) {
      Intrinsics.checkNotNullParameter(readyDays, "readyDays");

      this.readyDays = readyDays;
      this.selectedReadyTime = date;
      this.timeZone = str;
   }

   public String toString() {
      StringBuilder sb2 = new StringBuilder("ReadyTimePickerDomainState(readyDays=");
      sb2.append(this.readyDays);
      sb2.append(", selectedReadyTime=");
      sb2.append(this.selectedReadyTime);
      sb2.append(", timeZone=");
      return sb2.append(this.timeZone).append(')').toString();
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ReadyTimePickerDomainState)) {
         return false;
      }
      ReadyTimePickerDomainState readyTimePickerDomainState = (ReadyTimePickerDomainState) obj;
      if (!Intrinsics.areEqual(this.readyDays, readyTimePickerDomainState.readyDays)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedReadyTime, readyTimePickerDomainState.selectedReadyTime)) {
         return false;
      }
      return Intrinsics.areEqual(this.timeZone, readyTimePickerDomainState.timeZone);
   }

   public int hashCode() {
      int hashCode = this.readyDays.hashCode() * 31;
      Date date = this.selectedReadyTime;
      // A null selected time or zone adds 0 to the hash, in line with the null-tolerant equals.
      int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
      String str = this.timeZone;
      return hashCode2 + (str != null ? str.hashCode() : 0);
   }
}
