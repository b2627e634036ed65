package location;

/**
 * Answers whether the app holds a runtime permission (the location permissions, for the home and
 * map screens).
 */
public interface HomeLocationProvider {

    boolean hasPermission(String permission);
}
