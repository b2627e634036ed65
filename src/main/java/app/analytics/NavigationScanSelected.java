package app.analytics;

import java.util.Map;

/**
 * Kind 1 event with no parameters, logged when the pay (scan) tab of the content feed is chosen.
 */
public final class NavigationScanSelected implements KindedEvent {
    public static final NavigationScanSelected INSTANCE = new NavigationScanSelected();

    @Override
    public String eventName() {
        return "navigation scan selected";
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public Map<String, Object> eventParams() {
        return null;
    }
}
