/*
 * Acts at once as an action listener, an analytics event and a value supplier. Its three constants
 * hold no distinct state.
 */
package ui.feed;

import app.analytics.KindedEvent;
import flags.FlagSource;
import java.util.Map;
import suppliers.ValueSupplier;

public final class NavigationScanItemType implements ActionListener, KindedEvent, ValueSupplier {
    public static final NavigationScanItemType SCAN_TYPE_FIRST = new NavigationScanItemType();

    public static final NavigationScanItemType SCAN_TYPE_SECOND = new NavigationScanItemType();

    public static final NavigationScanItemType SCAN_TYPE_THIRD = new NavigationScanItemType();

    @Override
    public final Object getSelectedScanCount() {
        // Reads the current flag value and returns it boxed as an Integer.
        return (int)FlagSource.SUPPLIER.get().value();
    }

    /**
     * Every action is ignored.
     */
    @Override
    public final void onAction(ItemAction action) {
    }

    @Override
    public final String eventName() {
        return "navigation scan selected";
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final Map eventParams() {

        // The event carries no parameters, reported as null rather than as an empty map.
        return null;
    }
}
