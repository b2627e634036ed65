package app.navresult;

/**
 * Base class for creating navigation results.
 */
public abstract class BaseNavigationResult implements NavigationResult {}
