package host;

/**
 * The screen an order presenter reports to (ProcessOrderActivity); the presenter's subscribers cast it back to the
 * activity.
 */
public interface ActivityHost {
}
