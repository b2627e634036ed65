package app.zalvevel;

/**
 * The session repository the app module registers. No class in the app looks it up or calls it.
 */
public final class SessionRepository {

    public SessionRepository() {
    }
}
