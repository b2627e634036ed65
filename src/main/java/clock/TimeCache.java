/*
 * Get and set pairs for sync time, offset and elapsed reading at sync, plus clear.
 */
package clock;

public interface TimeCache {

  long getSyncTime();

  void setSyncTime(long t);

  long getSyncOffset();

  void setSyncOffset(long offset);

  long getElapsedAtSync();

  void setElapsedAtSync(long elapsed);

  void clear();
}
