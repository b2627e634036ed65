package location;

/**
 * The helper SdkMapMenuNavigation is built with when the map's menu picks a pickup location.
 * MenuModule binds a new one per request (MenuFactory); it needs nothing and nothing calls a
 * member of it yet.
 */
public final class DialogHelper {
}
