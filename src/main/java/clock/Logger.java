/*
 * Logging hooks for verbose, informational and error output, where the error also carries its
 * cause.
 */
package clock;

public interface Logger {

  void logVerbose();

  void logInfo(String info);

  void logError(String error, Throwable cause);
}
