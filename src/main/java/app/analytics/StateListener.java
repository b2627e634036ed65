/*
 * Receives identity results from the analytics kit through StateListenerAdapter.
 */
package app.analytics;

public interface StateListener {
    void onCompleted();

    void onStateChanged(boolean state);
}
