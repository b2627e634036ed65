/*
 * Two parameterless actions, Dismiss and Refresh, each a single shared instance. MapViewModel maps
 * Dismiss to an empty view state and every other action to loading.
 */
package checkout.locations;

public abstract class MapAction {

   public static final class Dismiss extends MapAction {
      public static final MapAction.Dismiss INSTANCE;

      static {
         MapAction.Dismiss instance = new MapAction.Dismiss();
         INSTANCE = instance;
      }
   }

   public static final class Refresh extends MapAction {
      public static final MapAction.Refresh INSTANCE;

      static {
         MapAction.Refresh instance = new MapAction.Refresh();
         INSTANCE = instance;
      }
   }
}
