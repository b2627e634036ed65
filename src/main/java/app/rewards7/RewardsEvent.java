package app.rewards7;

/**
 * An event from the loyalty details screen. Each one sent to BriviBexViewModel starts loading the
 * loyalty details again.
 */
public interface RewardsEvent {
}
