package session;

import app.session.SessionResult;

/**
 * The session has been reset (logged out): the log-out screen is no longer shown.
 */
public final class SessionReset extends SessionResult {
    public static final SessionReset INSTANCE = new SessionReset();

    private SessionReset() {
    }

    @Override
    public boolean getLogOutScreenIsVisible() {
        return false;
    }
}
