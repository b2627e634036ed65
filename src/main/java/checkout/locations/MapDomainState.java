/*
 * Immutable snapshot of what the location map screen holds: the cart, favorite and nearby location
 * lists, camera and user coordinates, the selected location, several loading flags, three separate
 * errors with the query that failed, and flags for permission and login state. equals, hashCode
 * and toString cover all seventeen fields, so two snapshots are equal only when every field
 * matches. Any change means building a new instance through the full constructor.
 */
package checkout.locations;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.Cart;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class MapDomainState {
   public final Cart cart;
   /**
    * The camera and user coordinates are stored separately, and each may be null when unknown.
    */
   public final Pair<Double, Double> cameraLatLng;
   /**
    * Never null, because the constructor checks it. The no-argument constructor makes it empty.
    */
   public final List<Location> favoriteLocations;
   /**
    * Each of the three Throwable fields is nullable, and null means that error is absent.
    */
   public final Throwable favoritesLoadingError;
   public final boolean favoritesLoading;
   public final boolean hasUserInitiatedSearch;
   public final boolean isUserLoggedIn;
   public final boolean locationServicesDisabled;
   public final boolean locationsLoading;
   public final Throwable locationsLoadingError;
   public final boolean missingLocationPermission;
   public final boolean noLocationsFound;
   public final List<Location> nearbyLocations;
   public final Location selectedLocation;
   public final Throwable searchError;
   /**
    * This is kept apart from searchError, so the text of a failed search can be held alongside its
    * error.
    */
   public final String searchErrorQuery;
   public final Pair<Double, Double> userLatLng;

   public MapDomainState() {
      // This gives the starting state: both lists empty, every nullable field null and every flag
      // false.
      this((Cart)null, Collections.<Location>emptyList(), (Pair<Double, Double>)null, Collections.<Location>emptyList(), (Location)null, (Pair<Double, Double>)null, false, false, false, false, (Throwable)null, (Throwable)null, (Throwable)null, (String)null, false, false, false);
   }

   /**
    * Callers must follow this parameter order, not the order in which the fields are declared.
    * Three Throwables and long runs of booleans sit side by side, so swapped arguments still
    * compile.
    */
   public MapDomainState(Cart cart, List<Location> favoriteLocations, Pair<Double, Double> cameraLatLng, List<Location> nearbyLocations, Location selectedLocation, Pair<Double, Double> userLatLng, boolean locationServicesDisabled, boolean favoritesLoading, boolean locationsLoading, boolean noLocationsFound, Throwable favoritesLoadingError, Throwable locationsLoadingError, Throwable searchError, String searchErrorQuery, boolean missingLocationPermission, boolean isUserLoggedIn, boolean hasUserInitiatedSearch) {
      // Only the two lists are null-checked. Every other reference parameter may be null.
      Intrinsics.checkNotNullParameter(favoriteLocations, "favoriteLocations");
      Intrinsics.checkNotNullParameter(nearbyLocations, "nearbyLocations");
      this.cart = cart;
      this.favoriteLocations = favoriteLocations;
      this.cameraLatLng = cameraLatLng;
      this.nearbyLocations = nearbyLocations;
      this.selectedLocation = selectedLocation;
      this.userLatLng = userLatLng;
      this.locationServicesDisabled = locationServicesDisabled;
      this.favoritesLoading = favoritesLoading;
      this.locationsLoading = locationsLoading;
      this.noLocationsFound = noLocationsFound;
      this.favoritesLoadingError = favoritesLoadingError;
      this.locationsLoadingError = locationsLoadingError;
      this.searchError = searchError;
      this.searchErrorQuery = searchErrorQuery;
      this.missingLocationPermission = missingLocationPermission;
      this.isUserLoggedIn = isUserLoggedIn;
      this.hasUserInitiatedSearch = hasUserInitiatedSearch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapDomainState)) {
         return false;
      } else {
         MapDomainState that = (MapDomainState)other;
         // Lists compare element by element through List.equals. A Throwable without its own
         // equals compares by identity, so two distinct exceptions with the same message make the
         // states unequal.
         if (!Intrinsics.areEqual(this.cart, that.cart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoriteLocations, that.favoriteLocations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cameraLatLng, that.cameraLatLng)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nearbyLocations, that.nearbyLocations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedLocation, that.selectedLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userLatLng, that.userLatLng)) {
            return false;
         } else if (this.locationServicesDisabled != that.locationServicesDisabled) {
            return false;
         } else if (this.favoritesLoading != that.favoritesLoading) {
            return false;
         } else if (this.locationsLoading != that.locationsLoading) {
            return false;
         } else if (this.noLocationsFound != that.noLocationsFound) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoritesLoadingError, that.favoritesLoadingError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationsLoadingError, that.locationsLoadingError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchError, that.searchError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchErrorQuery, that.searchErrorQuery)) {
            return false;
         } else if (this.missingLocationPermission != that.missingLocationPermission) {
            return false;
         } else if (this.isUserLoggedIn != that.isUserLoggedIn) {
            return false;
         } else {
            return this.hasUserInitiatedSearch == that.hasUserInitiatedSearch;
         }
      }
   }

   @Override
   public int hashCode() {
      Cart cart = this.cart;
      // Each step adds a field's hash, with 0 for null and 1 or 0 for a boolean, then multiplies
      // by 31, and int overflow simply wraps. With the defaults the steps give 0, then (1 + 0) *
      // 31 = 31 because an empty list hashes to 1, then (31 + 0) * 31 = 961 for the null camera
      // pair.
      int result = (cart == null ? 0 : cart.hashCode()) * 31;
      result = (this.favoriteLocations.hashCode() + result) * 31;
      Pair<Double, Double> cameraLatLng = this.cameraLatLng;
      result = (result + (cameraLatLng == null ? 0 : cameraLatLng.hashCode())) * 31;
      result = (this.nearbyLocations.hashCode() + result) * 31;
      Location selectedLocation = this.selectedLocation;
      result = (result + (selectedLocation == null ? 0 : selectedLocation.hashCode())) * 31;
      Pair<Double, Double> userLatLng = this.userLatLng;
      result = (result + (userLatLng == null ? 0 : userLatLng.hashCode())) * 31;
      result = (result + (this.locationServicesDisabled ? 1 : 0)) * 31;
      result = (result + (this.favoritesLoading ? 1 : 0)) * 31;
      result = (result + (this.locationsLoading ? 1 : 0)) * 31;
      result = (result + (this.noLocationsFound ? 1 : 0)) * 31;
      Throwable favoritesLoadingError = this.favoritesLoadingError;
      result = (result + (favoritesLoadingError == null ? 0 : favoritesLoadingError.hashCode())) * 31;
      Throwable locationsLoadingError = this.locationsLoadingError;
      result = (result + (locationsLoadingError == null ? 0 : locationsLoadingError.hashCode())) * 31;
      Throwable searchError = this.searchError;
      result = (result + (searchError == null ? 0 : searchError.hashCode())) * 31;
      String searchErrorQuery = this.searchErrorQuery;
      result = (result + (searchErrorQuery == null ? 0 : searchErrorQuery.hashCode())) * 31;
      result = (result + (this.missingLocationPermission ? 1 : 0)) * 31;
      result = (result + (this.isUserLoggedIn ? 1 : 0)) * 31;
      // The last field is added without the final multiplication, so the multiplier count matches
      // the standard 31-based chain.
      return result + (this.hasUserInitiatedSearch ? 1 : 0);
   }

   @Override
   public String toString() {
      // Fields are printed in constructor order, and each error prints through its own toString.
      StringBuilder builder = new StringBuilder("MapDomainState(cart=");
      builder.append(this.cart);
      builder.append(", favoriteLocations=");
      builder.append(this.favoriteLocations);
      builder.append(", cameraLatLng=");
      builder.append(this.cameraLatLng);
      builder.append(", nearbyLocations=");
      builder.append(this.nearbyLocations);
      builder.append(", selectedLocation=");
      builder.append(this.selectedLocation);
      builder.append(", userLatLng=");
      builder.append(this.userLatLng);
      builder.append(", locationServicesDisabled=");
      builder.append(this.locationServicesDisabled);
      builder.append(", favoritesLoading=");
      builder.append(this.favoritesLoading);
      builder.append(", locationsLoading=");
      builder.append(this.locationsLoading);
      builder.append(", noLocationsFound=");
      builder.append(this.noLocationsFound);
      builder.append(", favoritesLoadingError=");
      builder.append(this.favoritesLoadingError);
      builder.append(", locationsLoadingError=");
      builder.append(this.locationsLoadingError);
      builder.append(", searchError=");
      builder.append(this.searchError);
      builder.append(", searchErrorQuery=");
      builder.append(this.searchErrorQuery);
      builder.append(", missingLocationPermission=");
      builder.append(this.missingLocationPermission);
      builder.append(", isUserLoggedIn=");
      builder.append(this.isUserLoggedIn);
      builder.append(", hasUserInitiatedSearch=");
      builder.append(this.hasUserInitiatedSearch);
      builder.append(')');
      return builder.toString();
   }
}
