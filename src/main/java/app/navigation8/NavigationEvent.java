/*
 * Navigation events, with one case, a singleton Back event.
 */
package app.navigation8;

public abstract class NavigationEvent {

  public static final class Back extends NavigationEvent {
    public static final Back instance = new Back();
  }
}
