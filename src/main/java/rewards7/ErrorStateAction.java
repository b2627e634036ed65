package rewards7;

import app.rewards7.RewardsEvent;

/**
 * The retry action of the loyalty details error item.
 */
public final class ErrorStateAction implements RewardsEvent {
    public static final ErrorStateAction INSTANCE = new ErrorStateAction();

    private ErrorStateAction() {
    }
}
