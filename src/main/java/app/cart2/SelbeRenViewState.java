/*
 * Immutable value objects that describe the menu landing screen: one top-level state made of
 * nested sections for errors, fulfillment, location, map, orders, ready time and analytics.
 * Several constructors take an int bit mask, and each set bit swaps the matching argument for a
 * built-in default, so a caller can pass placeholders for the fields it does not care about. Every
 * class compares, hashes and prints by the values of all its fields. Two states built from equal
 * parts are equal even when they are distinct instances. No field can change after construction; a
 * new state is built to show a change.
 */
package app.cart2;

import app.analytics.Result;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location.OpenState;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import levelup.ui.EmptyStateMessageViewState;
import ui.feed.ListItem;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import app.ixletra.picker.NavigationEvent;
import text.TextBinder;
import text.TextResource;

/**
 * View state of the menu landing screen.
 */
public final class SelbeRenViewState {

    /**
     * Unlike the other flags, this one is not passed as an argument: it comes only from bit 0 of
     * the defaults mask.
     */
    public final boolean enableViewMenuButton;

    public final ErrorMessage errorMessage;

    public final FulfillmentInfo fulfillmentInfo;

    public final NavigationEvent fulfillmentTypeNavigationEvent;

    public final LocationInfo locationInfo;

    public final NavigationEvent locationChangeEvent;

    public final MapInfo mapInfo;

    public final EmptyStateMessageViewState emptyStateMessage;

    public final MyOrdersInfo myOrdersInfo;

    /**
     * Raw ready-time data, kept next to readyTimeInfo, which holds the already formatted text and
     * flags for display.
     */
    public final ReadyTimes readyTimes;

    public final ReadyTimeInfo readyTimeInfo;

    public final boolean showLoading;

    public final boolean showTimeWarningDialogOnNavigation;

    public final boolean showOpenHoursDialog;

    /**
     * The only field whose default is null; equals and hashCode both tolerate null here.
     */
    public final AnalyticsState analyticsState;

    public SelbeRenViewState() {
        // 32767 is 0x7FFF, so all fifteen bits 0 through 14 are set. Every argument is therefore
        // replaced by its default, including the nulls and falses passed here, and
        // enableViewMenuButton comes out true.
        this(null, null, null, null, null, null, null, null, null, null, false, false, false, null, 32767);
    }

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default value. Bit 0 has no
     * argument: it alone decides whether the view menu button is enabled.
     */
    public SelbeRenViewState(final ErrorMessage errorMessage,
                                final FulfillmentInfo fulfillmentInfo,
                                final NavigationEvent fulfillmentTypeNavigationEvent,
                                final LocationInfo locationInfo,
                                final NavigationEvent locationChangeEvent,
                                final MapInfo mapInfo,
                                final EmptyStateMessageViewState emptyStateMessage,
                                final MyOrdersInfo myOrdersInfo,
                                final ReadyTimes readyTimes,
                                final ReadyTimeInfo readyTimeInfo,
                                final boolean showLoading,
                                final boolean showTimeWarningDialogOnNavigation,
                                final boolean showOpenHoursDialog,
                                final AnalyticsState analyticsState,
                                final int defaults) {

            // Bit assignment runs in parameter order from bit 1 (errorMessage) to bit 14
            // (analyticsState), after bit 0. For example, defaults 0x802 keeps every argument
            // except errorMessage, which becomes a hidden empty message, and showLoading, which
            // becomes false.
            this.enableViewMenuButton = (defaults & 1) != 0;
            // Each default below is a fresh instance, or a shared constant where one is used.
            // Because the nested classes compare by value, two states built with the same mask are
            // still equal.
            this.errorMessage = (defaults & 2) != 0 ? new ErrorMessage() : errorMessage;
            this.fulfillmentInfo = (defaults & 4) != 0 ? new FulfillmentInfo() : fulfillmentInfo;
            // The default navigation event opens the fulfillment picker preset to pickup, which
            // matches the pickup default of FulfillmentInfo.
            this.fulfillmentTypeNavigationEvent = (defaults & 8) != 0
                    ? new NavigationEvent.FulfillmentPicker(FulfillmentType.PICKUP)
                    : fulfillmentTypeNavigationEvent;
            // Mask 1023 sets every bit the LocationInfo constructor reads, so the default location
            // has empty texts, the closed-availability drawable and the CLOSED open state.
            this.locationInfo = (defaults & 0x10) != 0 ? new LocationInfo(null, null, null, 1023) : locationInfo;
            // A shared singleton is used as the default event, so every defaulted state holds the
            // same instance.
            this.locationChangeEvent = (defaults & 0x20) != 0 ? NavigationEvent.ShowDefaultPicker.INSTANCE : locationChangeEvent;
            this.mapInfo = (defaults & 0x40) != 0 ? new MapInfo() : mapInfo;
            // Its mask of 1023 is passed on unchanged to EmptyStateMessageViewState, which
            // resolves its own defaults.
            this.emptyStateMessage = (defaults & 0x80) != 0
                    ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023)
                    : emptyStateMessage;
            this.myOrdersInfo = (defaults & 0x100) != 0 ? new MyOrdersInfo() : myOrdersInfo;
            this.readyTimes = (defaults & 0x200) != 0 ? new ReadyTimes() : readyTimes;
            this.readyTimeInfo = (defaults & 0x400) != 0 ? new ReadyTimeInfo() : readyTimeInfo;
            // Each boolean default is false, so a set bit forces the flag off whatever value was
            // passed.
            this.showLoading = (defaults & 0x800) != 0 ? false : showLoading;
            this.showTimeWarningDialogOnNavigation =
                    (defaults & 0x1000) != 0 ? false : showTimeWarningDialogOnNavigation;
            this.showOpenHoursDialog = (defaults & 0x2000) != 0 ? false : showOpenHoursDialog;
            // With bit 14 set, analyticsState is null even when a non-null value is passed.
            this.analyticsState = (defaults & 0x4000) != 0 ? null : analyticsState;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the output shows the full tree of
        // sections.
        return "SelbeRenViewState(" +
                "enableViewMenuButton=" + enableViewMenuButton +
                ", errorMessage=" + errorMessage +
                ", fulfillmentInfo=" + fulfillmentInfo +
                ", fulfillmentTypeNavigationEvent=" + fulfillmentTypeNavigationEvent +
                ", locationInfo=" + locationInfo +
                ", locationChangeEvent=" + locationChangeEvent +
                ", mapInfo=" + mapInfo +
                ", emptyStateMessage=" + emptyStateMessage +
                ", myOrdersInfo=" + myOrdersInfo +
                ", readyTimes=" + readyTimes +
                ", readyTimeInfo=" + readyTimeInfo +
                ", showLoading=" + showLoading +
                ", showTimeWarningDialogOnNavigation=" + showTimeWarningDialogOnNavigation +
                ", showOpenHoursDialog=" + showOpenHoursDialog +
                ", analyticsState=" + analyticsState +
                ')';
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (! (other instanceof SelbeRenViewState)) {
            return false;
        }
        final SelbeRenViewState that = (SelbeRenViewState) other;
        // Primitive flags use ==, and every reference field uses Objects.equals, so two null
        // fields count as equal.
        return enableViewMenuButton == that.enableViewMenuButton &&
                Objects.equals(errorMessage, that.errorMessage) &&
                Objects.equals(fulfillmentInfo, that.fulfillmentInfo) &&
                Objects.equals(fulfillmentTypeNavigationEvent, that.fulfillmentTypeNavigationEvent) &&
                Objects.equals(locationInfo, that.locationInfo) &&
                Objects.equals(locationChangeEvent, that.locationChangeEvent) &&
                Objects.equals(mapInfo, that.mapInfo) &&
                Objects.equals(emptyStateMessage, that.emptyStateMessage) &&
                Objects.equals(myOrdersInfo, that.myOrdersInfo) &&
                Objects.equals(readyTimes, that.readyTimes) &&
                Objects.equals(readyTimeInfo, that.readyTimeInfo) &&
                showLoading == that.showLoading &&
                showTimeWarningDialogOnNavigation == that.showTimeWarningDialogOnNavigation &&
                showOpenHoursDialog == that.showOpenHoursDialog &&
                Objects.equals(analyticsState, that.analyticsState);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order they are declared, using the usual 31 multiplier. The int
        // arithmetic wraps on overflow, which only changes the hash value and never throws.
        int result = (enableViewMenuButton ? 1 : 0);
        result = 31 * result + errorMessage.hashCode();
        result = 31 * result + fulfillmentInfo.hashCode();
        result = 31 * result + fulfillmentTypeNavigationEvent.hashCode();
        result = 31 * result + locationInfo.hashCode();
        result = 31 * result + locationChangeEvent.hashCode();
        result = 31 * result + mapInfo.hashCode();
        result = 31 * result + emptyStateMessage.hashCode();
        result = 31 * result + myOrdersInfo.hashCode();
        result = 31 * result + readyTimes.hashCode();
        result = 31 * result + readyTimeInfo.hashCode();
        result = 31 * result + (showLoading ? 1 : 0);
        result = 31 * result + (showTimeWarningDialogOnNavigation ? 1 : 0);
        result = 31 * result + (showOpenHoursDialog ? 1 : 0);
        // A null analyticsState adds 0, as Objects.hashCode would.
        result = 31 * result + (analyticsState == null ? 0 : analyticsState.hashCode());
        return result;
    }

    /**
     * A small value pairing the chosen fulfillment type with a location id, exposed as an
     * analytics Result.
     */
    public static final class AnalyticsState implements Result {

        public final FulfillmentType fulfillmentType;

        /**
         * A primitive long, so it can never be null; the no-argument constructor sets 0.
         */
        public final long locationId;

        public AnalyticsState() {
            // Defaults to pickup at location 0, the same pickup default used elsewhere in this
            // file.
            this(FulfillmentType.PICKUP, 0L);
        }

        public AnalyticsState(final FulfillmentType fulfillmentType,
                              final long locationId) {

            this.fulfillmentType = fulfillmentType;
            this.locationId = locationId;
        }

        @Override
        public String toString() {
            return "AnalyticsState(" +
                    "fulfillmentType=" + fulfillmentType +
                    ", locationId=" + locationId +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof AnalyticsState)) {
                return false;
            }
            final AnalyticsState that = (AnalyticsState) other;
            // The fulfillment type is compared by identity with ==, so equal types must be the
            // same instance.
            return fulfillmentType == that.fulfillmentType && locationId == that.locationId;
        }

        @Override
        public int hashCode() {
            int result = fulfillmentType.hashCode();
            // Long.hashCode folds the high and low 32 bits together. Ids that differ only in their
            // upper bits therefore still hash differently.
            result = 31 * result + Long.hashCode(locationId);
            return result;
        }

    }

    /**
     * Display data for the ready-time control: its text, whether it is shown and enabled, and the
     * selected time, if any.
     */
    public static final class ReadyTimeInfo {

        public final TextResource text;

        public final boolean show;

        public final boolean enabled;

        /**
         * A boxed Long, so null can mean no ready time is chosen; equals compares it with
         * Objects.equals.
         */
        public final Long readyTime;

        public ReadyTimeInfo() {
            // 15 sets bits 0 to 3, so the default has empty text, is shown and enabled, and has no
            // ready time. The nulls and false passed here are all overridden.
            this(null, false, null, 15);
        }

        /**
         * Each set bit of {@code defaults} replaces the matching argument with its default value. {@code show} has
         * no argument: it is set only by bit 1.
         */
        public ReadyTimeInfo(final TextResource text,
                             final boolean enabled,
                             final Long readyTime,
                             final int defaults) {

            // Bit layout: 1 gives empty text, 2 turns show on, 4 forces enabled to true, 8 forces
            // readyTime to null. Mask 0 keeps the arguments as passed, and show stays false.
            this.text = (defaults & 1) != 0 ? TextBinder.EMPTY : text;
            this.show = (defaults & 2) != 0;
            this.enabled = (defaults & 4) != 0 ? true : enabled;
            this.readyTime = (defaults & 8) != 0 ? null : readyTime;
        }

        @Override
        public String toString() {
            return "ReadyTimeInfo(" +
                    "text=" + text +
                    ", show=" + show +
                    ", enabled=" + enabled +
                    ", readyTime=" + readyTime +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof ReadyTimeInfo)) {
                return false;
            }
            final ReadyTimeInfo that = (ReadyTimeInfo) other;
            return Objects.equals(text, that.text) &&
                    show == that.show &&
                    enabled == that.enabled &&
                    Objects.equals(readyTime, that.readyTime);
        }

        @Override
        public int hashCode() {
            int result = text.hashCode();
            result = 31 * result + (show ? 1 : 0);
            result = 31 * result + (enabled ? 1 : 0);
            // A null readyTime adds 0 after the multiply, matching how a null would hash through
            // Objects.hashCode.
            if (readyTime == null) {
                result = 31 * result;
            } else {
                result = 31 * result + readyTime.hashCode();
            }
            return result;
        }
    }

    /**
     * Content of the orders section: which overlays and buttons are visible, the order items as
     * list rows, and the first ready time as text.
     */
    public static final class MyOrdersInfo {

        public final boolean showModalOrders;

        public final boolean showTimeWarningDialog;

        public final boolean showViewMenuButton;

        public final boolean showOrderItems;

        public final List<ListItem> items;

        public final String firstReadyTime;

        public MyOrdersInfo() {
            // The default shows only the order items, with an empty list and no ready time.
            // Collections.emptyList returns one shared immutable list.
            this(false, false, false, true, Collections.emptyList(), null);
        }

        public MyOrdersInfo(final boolean showModalOrders,
                            final boolean showTimeWarningDialog,
                            final boolean showViewMenuButton,
                            final boolean showOrderItems,
                            final List<? extends ListItem> items,
                            final String firstReadyTime) {

            this.showModalOrders = showModalOrders;
            this.showTimeWarningDialog = showTimeWarningDialog;
            this.showViewMenuButton = showViewMenuButton;
            this.showOrderItems = showOrderItems;
            // The list is kept as passed, without a copy, so later changes made through the
            // caller's reference show through this state. The cast only widens the element type
            // for reads; each element is still a ListItem.
            this.items = (List<ListItem>) items;
            this.firstReadyTime = firstReadyTime;
        }

        @Override
        public String toString() {
            return "MyOrdersInfo(" +
                    "showModalOrders=" + showModalOrders +
                    ", showTimeWarningDialog=" + showTimeWarningDialog +
                    ", showViewMenuButton=" + showViewMenuButton +
                    ", showOrderItems=" + showOrderItems +
                    ", items=" + items +
                    ", firstReadyTime=" + firstReadyTime +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof MyOrdersInfo)) {
                return false;
            }
            final MyOrdersInfo that = (MyOrdersInfo) other;
            // Lists are compared element by element in order through List.equals, so the same
            // items in a different order are not equal.
            return showModalOrders == that.showModalOrders &&
                    showTimeWarningDialog == that.showTimeWarningDialog &&
                    showViewMenuButton == that.showViewMenuButton &&
                    showOrderItems == that.showOrderItems &&
                    Objects.equals(items, that.items) &&
                    Objects.equals(firstReadyTime, that.firstReadyTime);
        }

        @Override
        public int hashCode() {
            int result = (showModalOrders ? 1 : 0);
            result = 31 * result + (showTimeWarningDialog ? 1 : 0);
            result = 31 * result + (showViewMenuButton ? 1 : 0);
            result = 31 * result + (showOrderItems ? 1 : 0);
            // List.hashCode depends on every element's hash, so the cost grows with the number of
            // items.
            result = 31 * result + items.hashCode();
            if (firstReadyTime == null) {
                result = 31 * result;
            } else {
                result = 31 * result + firstReadyTime.hashCode();
            }
            return result;
        }
    }

    /**
     * Map section: coordinates in degrees, plus whether the map and its background are shown.
     */
    public static final class MapInfo {

        public final double latitude;

        public final double longitude;

        public final boolean showBackground;

        public final boolean showMap;

        public MapInfo() {
            // The default points at 0.0, 0.0 with the map visible and the background hidden.
            this(0.0, 0.0, false, true);
        }

        public MapInfo(final double latitude,
                       final double longitude,
                       final boolean showBackground,
                       final boolean showMap) {

            this.latitude = latitude;
            this.longitude = longitude;
            this.showBackground = showBackground;
            this.showMap = showMap;
        }

        @Override
        public String toString() {
            return "MapInfo(" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    ", showBackground=" + showBackground +
                    ", showMap=" + showMap +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof MapInfo)) {
                return false;
            }
            final MapInfo mapInfo = (MapInfo) other;
            // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
            // This agrees with Double.hashCode, keeping equals and hashCode consistent.
            return Double.compare(latitude, mapInfo.latitude) == 0 &&
                    Double.compare(longitude, mapInfo.longitude) == 0 &&
                    showBackground == mapInfo.showBackground &&
                    showMap == mapInfo.showMap;
        }

        @Override
        public int hashCode() {
            int result = Double.hashCode(latitude);
            result = 31 * result + Double.hashCode(longitude);
            result = 31 * result + (showBackground ? 1 : 0);
            result = 31 * result + (showMap ? 1 : 0);
            return result;
        }
    }

    /**
     * Location header section: text lines, opening hours, an availability indicator, the open
     * state, extra info and the time zone used with those hours.
     */
    public static final class LocationInfo {

        public final TextResource header;

        public final TextResource title;

        public final TextResource update;

        public final OpenHours openHours;

        /**
         * Holds a drawable resource id; the mask constructor sets either the closed-availability
         * drawable or 0.
         */
        public final int openHoursIndicator;

        public final TextResource openHoursLabel;

        public final OpenState openState;

        public final TextResource additionalInfo;

        public final boolean showOpenHoursIndicator;

        public final String timeZone;

        public LocationInfo() {
            // Mask 1023 reads bits 0, 1, 2, 4, 5, 6 and 7, so every value the mask controls gets
            // its default. openHours, showOpenHoursIndicator and timeZone are not controlled by
            // the mask, and come out null, false and null.
            this(null, null, null, 1023);
        }

        /**
         * Each set bit of {@code defaults} replaces the matching value with its default; values without a set bit
         * and without an argument stay empty.
         */
        public LocationInfo(final TextResource header,
                            final TextResource title,
                            final TextResource update,
                            final int defaults) {

                // Bits 0 to 2 choose between EMPTY and the given texts. Bits 4 to 7 choose between
                // a default and null, or 0 for the indicator, because they have no argument. For
                // example, defaults 0x40 with three texts gives those texts, the CLOSED state and
                // every other optional value null.
                this((defaults & 1) != 0 ? TextBinder.EMPTY : header,
                        (defaults & 2) != 0 ? TextBinder.EMPTY : title,
                        (defaults & 4) != 0 ? TextBinder.EMPTY : update,
                        null,
                        (defaults & 0x10) != 0 ? R.drawable.levelup_location_availability_closed : 0,
                        (defaults & 0x20) != 0 ? TextBinder.EMPTY : null,
                        (defaults & 0x40) != 0 ? OpenState.CLOSED : null,
                        (defaults & 0x80) != 0 ? TextBinder.EMPTY : null, false, null);
        }

        /**
         * Full constructor: stores every value as given and fills in nothing. Callers that need
         * real hours or a time zone must use it.
         */
        public LocationInfo(final TextResource header,
                            final TextResource title,
                            final TextResource update,
                            final OpenHours openHours,
                            final int openHoursIndicator,
                            final TextResource openHoursLabel,
                            final OpenState openState,
                            final TextResource additionalInfo,
                            final boolean showOpenHoursIndicator,
                            final String timeZone) {

            this.header = header;
            this.title = title;
            this.update = update;
            this.openHours = openHours;
            this.openHoursIndicator = openHoursIndicator;
            this.openHoursLabel = openHoursLabel;
            this.openState = openState;
            this.additionalInfo = additionalInfo;
            this.showOpenHoursIndicator = showOpenHoursIndicator;
            this.timeZone = timeZone;
        }

        @Override
        public String toString() {
            return "LocationInfo(" +
                    "header=" + header +
                    ", title=" + title +
                    ", update=" + update +
                    ", openHours=" + openHours +
                    ", openHoursIndicator=" + openHoursIndicator +
                    ", openHoursLabel=" + openHoursLabel +
                    ", openState=" + openState +
                    ", additionalInfo=" + additionalInfo +
                    ", showOpenHoursIndicator=" + showOpenHoursIndicator +
                    ", timeZone=" + timeZone +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof LocationInfo)) {
                return false;
            }
            final LocationInfo that = (LocationInfo) other;
            return Objects.equals(header, that.header) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(update, that.update) &&
                    Objects.equals(openHours, that.openHours) &&
                    openHoursIndicator == that.openHoursIndicator &&
                    Objects.equals(openHoursLabel, that.openHoursLabel) &&
                    openState == that.openState &&
                    Objects.equals(additionalInfo, that.additionalInfo) &&
                    showOpenHoursIndicator == that.showOpenHoursIndicator &&
                    Objects.equals(timeZone, that.timeZone);
        }

        @Override
        public int hashCode() {
            int result = header.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + update.hashCode();
            // Only openHours and timeZone are hashed with a null check; both add 0 when null.
            result = 31 * result + (openHours == null ? 0 : openHours.hashCode());
            result = 31 * result + Integer.hashCode(openHoursIndicator);
            result = 31 * result + openHoursLabel.hashCode();
            result = 31 * result + openState.hashCode();
            result = 31 * result + additionalInfo.hashCode();
            result = 31 * result + (showOpenHoursIndicator ? 1 : 0);
            result = 31 * result + (timeZone == null ? 0 : timeZone.hashCode());
            return result;
        }
    }

    /**
     * Fulfillment section: whether the choice can be edited, the chosen type with its icon and
     * text, and whether the section and the curbside option are shown.
     */
    public static final class FulfillmentInfo  {

        public final boolean editable;

        public final FulfillmentType fulfillmentType;

        /**
         * A drawable resource id; the default is the pickup icon, which matches the PICKUP type.
         */
        public final int icon;

        public final boolean showFulfillment;

        public final boolean showCurbsidePickup;

        public final TextResource text;

        public FulfillmentInfo() {
            // The default is an editable, visible pickup choice with curbside hidden and empty
            // text.
            this(true, FulfillmentType.PICKUP, R.drawable.levelup_ic_pickup, true, false, TextBinder.EMPTY);
        }

        public FulfillmentInfo(final boolean editable,
                               final FulfillmentType fulfillmentType,
                               final int icon,
                               final boolean showFulfillment,
                               final boolean showCurbsidePickup,
                               final TextResource text) {

            this.editable = editable;
            this.fulfillmentType = fulfillmentType;
            this.icon = icon;
            this.showFulfillment = showFulfillment;
            this.showCurbsidePickup = showCurbsidePickup;
            this.text = text;
        }

        @Override
        public String toString() {
            return "FulfillmentInfo(" +
                    "editable=" + editable +
                    ", fulfillmentType=" + fulfillmentType +
                    ", icon=" + icon +
                    ", showFulfillment=" + showFulfillment +
                    ", showCurbsidePickup=" + showCurbsidePickup +
                    ", text=" + text +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof FulfillmentInfo)) {
                return false;
            }
            final FulfillmentInfo that = (FulfillmentInfo) other;
            return editable == that.editable &&
                    fulfillmentType == that.fulfillmentType &&
                    icon == that.icon &&
                    showFulfillment == that.showFulfillment &&
                    showCurbsidePickup == that.showCurbsidePickup &&
                    Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            int result = (editable ? 1 : 0);
            result = 31 * result + fulfillmentType.hashCode();
            result = 31 * result + Integer.hashCode(icon);
            result = 31 * result + (showFulfillment ? 1 : 0);
            result = 31 * result + (showCurbsidePickup ? 1 : 0);
            result = 31 * result + text.hashCode();
            return result;
        }
    }

    /**
     * An error banner value; its two constructors are the only way to set show, so show is true
     * exactly when the text-taking constructor is used.
     */
    public static final class ErrorMessage  {

        public final boolean show;

        public final TextResource text;

        /**
         * The hidden state uses the empty text binder rather than null.
         */
        public ErrorMessage() {
            this.show = false;
            this.text = TextBinder.EMPTY;
        }

        /**
         * Creates a shown error message with the given text.
         */
        public ErrorMessage(final TextResource text) {
            // The given text is stored as passed; show is set to true whether or not the text is
            // empty.
            this.show = true;
            this.text = text;
        }

        @Override
        public String toString() {
            return "ErrorMessage(" +
                    "show=" + show +
                    ", text=" + text +
                    ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (! (other instanceof ErrorMessage)) {
                return false;
            }
            final ErrorMessage that = (ErrorMessage) other;
            // A hidden and a shown message with equal text are not equal, because show is compared
            // first.
            return show == that.show &&
                    Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            // Folds show and then text with the same 31 multiplier as the other classes in this
            // file.
            int result = (show ? 1 : 0);
            result = 31 * result + text.hashCode();
            return result;
        }
    }

}
