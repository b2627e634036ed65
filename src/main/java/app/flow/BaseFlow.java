/*
 * Gives every flow extending it back navigation turned off by default.
 */
package app.flow;

public abstract class BaseFlow implements Flow {
    @Override
    public boolean isBackEnabled() {
        return false;
    }
}
