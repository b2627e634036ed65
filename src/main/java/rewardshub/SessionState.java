/*
 * Session states used by the rewards hub, each kept as one shared instance: Idle and Loading.
 */
package rewardshub;

public abstract class SessionState {

    public static final class Idle extends SessionState {
        public static final Idle instance = new Idle();
    }

    public static final class Loading extends SessionState {
        public static final Loading instance = new Loading();
    }
}
