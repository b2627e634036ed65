/*
 * A TimeSource with a shutdown call.
 */
package clock;

public interface SyncedClock extends TimeSource {

  void shutdown();
}
