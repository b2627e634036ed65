/*
 * Builds the ready-time view state for the menu landing screen. When menu timescoping is off, the
 * state carries no text. When it is on, a known ready time is formatted into a label for its
 * location. A missing ready time shows the ASAP string instead. The mask argument decides
 * editability and whether the location is dropped.
 */
package app.menu.landing;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import app.cart2.SelbeRenViewState;
import app.config.OrderingSettings;
import app.ordering.ContextHolder;
import app.ordering.ReadyTimeFormatter;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import menu2.MenuSettings;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ReadyTimeStateFactory {
    /**
     * Only menuTimescopingEnabled is read, and it gates the whole result.
     */
    public final MenuSettings menuConfiguration;
    /**
     * Stored but not read by readyTimeState.
     */
    public final OrderingSettings orderConfiguration;
    /**
     * Provides the context whose resources format the ready-time label.
     */
    public final ContextHolder readyTimeLabel;

    public ReadyTimeStateFactory(MenuSettings menuSettings, OrderingSettings orderingSettings, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(menuSettings, "menuConfiguration");
        Intrinsics.checkNotNullParameter(orderingSettings, "orderConfiguration");
        Intrinsics.checkNotNullParameter(contextHolder, "readyTimeLabel");
        this.menuConfiguration = menuSettings;
        this.orderConfiguration = orderingSettings;
        this.readyTimeLabel = contextHolder;
    }

    // Builds the ready time state; each set bit in the mask replaces the matching argument with its default.
    public static SelbeRenViewState.ReadyTimeInfo readyTimeState(ReadyTimeStateFactory readyTimeStateFactory, Long readyTime, Location location, int defaults) {
        // Bit 2 alone sets canEdit rather than resetting an argument; bit 4 drops the location
        // before formatting.
        boolean canEdit = (defaults & 2) != 0;
        if ((defaults & 4) != 0) {
            location = null;
        }
        if (readyTimeStateFactory.menuConfiguration.menuTimescopingEnabled) {
            // A known ready time is turned into a Date from its epoch milliseconds and formatted
            // with the location passed to the formatter.
            if (readyTime != null) {
                long readyTimeDisplay = readyTime;
                String formatReadyTime = ReadyTimeFormatter.formatReadyTime(readyTimeStateFactory.readyTimeLabel.context.getResources(), new Date(readyTimeDisplay), location);
                Intrinsics.checkNotNullExpressionValue(formatReadyTime, "getReadyTimeLabel(contex…ate(readyTime), location)");
                // This branch always passes false for the edit flag and sets the text directly,
                // with no resource id.
                return new SelbeRenViewState.ReadyTimeInfo(new TextResource(null, formatReadyTime, null, null, null, 29), false, readyTime, 6);
            }
            // No ready time: the ASAP string resource is shown, and only here does the
            // mask-derived canEdit reach the state.
            return new SelbeRenViewState.ReadyTimeInfo(new TextResource(null, null, Integer.valueOf(R.string.levelup_menu_landing_asap_label), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), canEdit, null, 10);
        }
        // Timescoping off: null text, false flag and no time.
        return new SelbeRenViewState.ReadyTimeInfo(null, false, null, 9);
    }
}
