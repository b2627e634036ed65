/*
 * Supplies the current POSIX time and an elapsed-time reading, both in milliseconds.
 */
package clock;

public interface TimeSource {

  public long getPosixTimeMs();

  public long getElapsedMs();
}
