/*
 * Thrown when no Context is available. It extends Throwable directly, so catch (Exception) blocks
 * do not catch it.
 */
package injection.error;

public final class ContextNotResolvedException extends Throwable {

    public ContextNotResolvedException() {
        super("Can't resolve Context instance. " +
                "Please use androidContext() function in your KoinApplication configuration.");
    }
}
