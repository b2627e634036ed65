/*
 * Two error actions, which PayScreenActionListener routes to navigation events.
 */
package app.payscreen4;

public enum ErrorAction {
    LOGGED_OUT,
    RETRY;

    ErrorAction() {
    }
}
