/*
 * Two stateless view states, Empty and Loading, each a single shared instance compared by identity
 * because neither overrides equals. MapViewModel produces Empty for a dismiss action and Loading
 * otherwise.
 */
package checkout.locations;

public abstract class MapViewState {

   public static final class Empty extends MapViewState {
      public static final MapViewState.Empty INSTANCE;

      static {
         MapViewState.Empty instance = new MapViewState.Empty();
         INSTANCE = instance;
      }
   }

   public static final class Loading extends MapViewState {
      public static final MapViewState.Loading INSTANCE;

      static {
         MapViewState.Loading instance = new MapViewState.Loading();
         INSTANCE = instance;
      }
   }
}
