package app.session;

/**
 * What SessionViewModel's stateStream carries: whether the log-out screen stays visible.
 */
public abstract class SessionResult {
    public abstract boolean getLogOutScreenIsVisible();
}
