/*
 * Closed set of outcomes for a location lookup. Idle and Loading are stateless shared instances.
 * LocationServicesDisabled and Success each carry a latitude/longitude pair and compare by that
 * pair. The two stateless cases do not override equals, so they match by identity, which their
 * single INSTANCE makes reliable.
 */
package checkout.locations;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationsResult {

   public static final class Idle extends LocationsResult {
      /**
       * Callers must use this instance rather than construct another, because Idle has no equals
       * override and comparisons fall back to identity.
       */
      public static final LocationsResult.Idle INSTANCE;

      static {
         LocationsResult.Idle instance = new LocationsResult.Idle();
         INSTANCE = instance;
      }
   }

   public static final class LocationServicesDisabled extends LocationsResult {
      /**
       * This may be null, since a disabled state need not have any known position.
       */
      public final Pair<Double, Double> value;

      public LocationServicesDisabled(Pair<Double, Double> value) {
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LocationsResult.LocationServicesDisabled)) {
            return false;
         } else {
            // areEqual is null-safe, so two instances holding null values compare as equal.
            return Intrinsics.areEqual(this.value, ((LocationsResult.LocationServicesDisabled)other).value);
         }
      }

      @Override
      public int hashCode() {
         Pair<Double, Double> value = this.value;
         int hash;
         // A null pair hashes to 0, which keeps equal instances with null values hashing alike.
         if (value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public java.lang.String toString() {
         // Pair prints as "(first, second)", so a value of (1.0, 2.0) gives
         // "LocationServicesDisabled(value=(1.0, 2.0))".
         StringBuilder builder = new StringBuilder("LocationServicesDisabled(value=");
         builder.append(this.value);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Loading extends LocationsResult {
      public static final LocationsResult.Loading INSTANCE;

      static {
         LocationsResult.Loading instance = new LocationsResult.Loading();
         INSTANCE = instance;
      }
   }

   public static final class Success extends LocationsResult {
      public final Pair<Double, Double> value;

      public Success(Pair<Double, Double> value) {
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LocationsResult.Success)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, ((LocationsResult.Success)other).value);
         }
      }

      @Override
      public int hashCode() {
         // There is no null branch here, unlike LocationServicesDisabled, so value is treated as
         // always present.
         return this.value.hashCode();
      }

      @Override
      public java.lang.String toString() {
         StringBuilder builder = new StringBuilder("Success(value=");
         builder.append(this.value);
         builder.append(')');
         return builder.toString();
      }
   }
}
