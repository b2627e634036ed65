/*
 * Inputs the location map screen reacts to: Started, Resumed, Paused and Stopped signals, location
 * selection, text or map-area search, favorite toggling, refresh, paging, and a return from
 * settings with a grant flag. Parameterless events are single shared instances without equals
 * overrides, so they match by identity or by type. Events that carry data compare by that data.
 */
package checkout.locations;

import com.meldelia.levelup.core.model.Location;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapEvent {

   public static final class LocationSelected extends MapEvent {
      /**
       * Nullable: the no-argument constructor leaves it null.
       */
      public final Location location;

      public LocationSelected(Location location) {
         this.location = location;
      }

      public LocationSelected() {
         this(null);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MapEvent.LocationSelected)) {
            return false;
         } else {
            // Null-safe, so two selections that both hold null are equal.
            return Intrinsics.areEqual(this.location, ((MapEvent.LocationSelected)other).location);
         }
      }

      @Override
      public int hashCode() {
         Location location = this.location;
         int hash;
         if (location == null) {
            hash = 0;
         } else {
            hash = location.hashCode();
         }

         return hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("LocationSelected(location=");
         builder.append(this.location);
         builder.append(')');
         return builder.toString();
      }
   }

   /** The list was scrolled to its end: load the next page of locations. */
   public static final class LoadNextPage extends MapEvent {
      /**
       * The instance is created inline at class initialisation, which has the same effect as the
       * static blocks used by the other singletons.
       */
      public static final MapEvent.LoadNextPage INSTANCE = new MapEvent.LoadNextPage();
   }

   public static final class Paused extends MapEvent {
      public static final MapEvent.Paused INSTANCE;

      static {
         MapEvent.Paused instance = new MapEvent.Paused();
         INSTANCE = instance;
      }
   }

   public static final class RefreshRequested extends MapEvent {
      public static final MapEvent.RefreshRequested INSTANCE;

      static {
         MapEvent.RefreshRequested instance = new MapEvent.RefreshRequested();
         INSTANCE = instance;
      }
   }

   public static final class Resumed extends MapEvent {
      public static final MapEvent.Resumed INSTANCE;

      static {
         MapEvent.Resumed instance = new MapEvent.Resumed();
         INSTANCE = instance;
      }
   }

   public static final class ReturnFromSettings extends MapEvent {
      public final boolean isGranted;

      public ReturnFromSettings(boolean isGranted) {
         this.isGranted = isGranted;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MapEvent.ReturnFromSettings)) {
            return false;
         } else {
            return this.isGranted == ((MapEvent.ReturnFromSettings)other).isGranted;
         }
      }

      @Override
      public int hashCode() {
         // true hashes to 1 and false to 0, consistent with equals.
         return this.isGranted ? 1 : 0;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ReturnFromSettings(isGranted=");
         builder.append(this.isGranted);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class SearchQuerySubmitted extends MapEvent {
      public final String query;

      public SearchQuerySubmitted(String query) {
         // Null is rejected here, but an empty query is accepted unchanged.
         Intrinsics.checkNotNullParameter(query, "query");
         this.query = query;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MapEvent.SearchQuerySubmitted)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.query, ((MapEvent.SearchQuerySubmitted)other).query);
         }
      }

      @Override
      public int hashCode() {
         return this.query.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("SearchQuerySubmitted(query=");
         builder.append(this.query);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class SearchThisArea extends MapEvent {
      /**
       * The raw coordinates are kept as primitives, so there is no null case, unlike the Pair
       * fields elsewhere.
       */
      public final double lat;
      public final double lng;

      public SearchThisArea(double lat, double lng) {
         this.lat = lat;
         this.lng = lng;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MapEvent.SearchThisArea)) {
            return false;
         } else {
            MapEvent.SearchThisArea that = (MapEvent.SearchThisArea)other;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches Double.hashCode, keeping equal events hashing alike.
            if (Double.compare(this.lat, that.lat) != 0) {
               return false;
            } else {
               return Double.compare(this.lng, that.lng) == 0;
            }
         }
      }

      @Override
      public int hashCode() {
         // Both coordinates at 0.0 give 0 * 31 + 0 = 0, because Double.hashCode of 0.0 is 0.
         return Double.hashCode(this.lat) * 31 + Double.hashCode(this.lng);
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("SearchThisArea(lat=");
         builder.append(this.lat);
         builder.append(", lng=");
         builder.append(this.lng);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Started extends MapEvent {
      public static final MapEvent.Started INSTANCE;

      static {
         MapEvent.Started instance = new MapEvent.Started();
         INSTANCE = instance;
      }
   }

   public static final class Stopped extends MapEvent {
      public static final MapEvent.Stopped INSTANCE;

      static {
         MapEvent.Stopped instance = new MapEvent.Stopped();
         INSTANCE = instance;
      }
   }

   public static final class ToggleFavoriteLocation extends MapEvent {
      /**
       * The event carries only the id, so the location itself must be found from another source.
       */
      public final long locationId;

      public ToggleFavoriteLocation(long locationId) {
         this.locationId = locationId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MapEvent.ToggleFavoriteLocation)) {
            return false;
         } else {
            return this.locationId == ((MapEvent.ToggleFavoriteLocation)other).locationId;
         }
      }

      @Override
      public int hashCode() {
         // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 hashes to 5.
         return Long.hashCode(this.locationId);
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("ToggleFavoriteLocation(locationId=");
         builder.append(this.locationId);
         builder.append(')');
         return builder.toString();
      }
   }
}
