package util;

/**
 * URL helper handed to OnlineOrderingViewModel by its Koin definition. The view model keeps it but builds
 * the online order URL itself (OnlineOrderUrlMapper), so it holds no state and no members yet.
 */
public final class UrlUtil {
}
