/*
 * Holds one immutable preference row: a required String key and a value that may be null. equals
 * and hashCode use both fields, so a key with a null value differs from the same key with an empty
 * value.
 */
package app.campaign;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntity {
   public final String key;
   public final String value;

   public PreferenceEntity(String key, String value) {
      // Throws on a null key, which is why hashCode can call key.hashCode() without a guard.
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
      this.value = value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("\n  |PreferenceEntity [\n  |  key: ");
      builder.append(this.key);
      // The value prints under the label "value_".
      builder.append("\n  |  value_: ");
      builder.append(this.value);
      builder.append("\n  |]\n  ");
      return StringsKt.trimMargin(builder.toString(), "|");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreferenceEntity)) {
         return false;
      } else {
         PreferenceEntity entity = (PreferenceEntity)other;
         if (!Intrinsics.areEqual(this.key, entity.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, entity.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Key "a" with a null value gives 97*31 + 0 = 3007.
      int keyHash = this.key.hashCode();
      String currentValue = this.value;
      int valueHash;
      if (currentValue == null) {
         valueHash = 0;
      } else {
         valueHash = currentValue.hashCode();
      }

      return keyHash * 31 + valueHash;
   }
}
