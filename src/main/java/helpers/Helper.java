package helpers;

/**
 * The app-wide helper UiModule binds (HelperFactory builds a new one per request, from nothing).
 * Nothing in this code resolves it or calls a member of it yet.
 */
public final class Helper {
}
