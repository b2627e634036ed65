/*
 * Provides two shared listeners, PRIMARY and SECONDARY, that ignore every item action and report a
 * telemetry instance read from the shared ValueHolders supplier.
 */
package ui.feed;

import flags.ValueHolder;
import flags.ValueHolders;
import telemetry.TelemetryConfig;
import telemetry.TelemetryConfigs;
import telemetry.TelemetrySource;

public final class DefaultActionListener implements TelemetrySource, ActionListener {
    public static final DefaultActionListener PRIMARY = new DefaultActionListener();
    public static final DefaultActionListener SECONDARY = new DefaultActionListener();

    /**
     * Does nothing with the action, whatever its type.
     */
    @Override // ui.feed.ActionListener
    public void onAction(ItemAction itemAction) {
    }

    @Override // telemetry.TelemetrySource
    public Object getTelemetryInstance() {
        TelemetryConfig config = TelemetryConfigs.DEFAULT;
        return ((ValueHolder) ValueHolders.INSTANCE.supplier.get()).getValue();
    }
}
