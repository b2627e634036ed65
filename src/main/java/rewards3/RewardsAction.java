package rewards3;

/**
 * The one action of the rewards status screen: (re)load the status. INITIAL starts the stream and
 * the empty state's button sends {@link #instance} again to retry.
 */
public final class RewardsAction {
    public static final RewardsAction instance = new RewardsAction();
    public static final RewardsAction INITIAL = instance;

    private RewardsAction() {
    }

    @Override
    public String toString() {
        return "RewardsAction.Load";
    }
}
