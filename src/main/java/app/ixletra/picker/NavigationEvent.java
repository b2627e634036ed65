/*
 * Defines the closed set of navigation requests the order ahead screen emits, one nested final
 * subclass per kind. Kinds without data are shared singletons that compare by identity. Kinds with
 * data are immutable value objects whose equals and hashCode cover every field, so two events
 * built from equal parts compare equal. Dialog texts stay unresolved TextResources until
 * PickerEventHandler resolves them against a Context. No-argument constructors fill texts with
 * TextBinder.EMPTY, an optional argument with null and the fulfillment type with PICKUP.
 */
package app.ixletra.picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;

import app.dialog.DialogArgument;

import text.TextBinder;
import text.TextResource;

import java.util.Date;
import java.util.Objects;

/**
 * Navigation events handled by {@link PickerEventHandler}.
 */
public abstract class NavigationEvent {

    /**
     * Carries no data and does not override equals, so instances compare by identity. The handler
     * maps it to showOptionDialog, which IxleTraNavigator answers by starting DeliveryAddressFlow.
     */
    public static final class ShowDefaultPicker extends NavigationEvent {
        public static final ShowDefaultPicker INSTANCE = new ShowDefaultPicker();
    }

    /**
     * Shows an error dialog with a single constructive button.
     *
     * @param headerText text for the dialog header
     * @param bodyText text for the dialog body
     * @param constructiveText text for the constructive button
     */
    public static final class ClearCartErrorDialog extends NavigationEvent {

        /**
         * All three texts must be non-null, because hashCode calls hashCode on each one directly
         * and a null field would throw there.
         */
        @NonNull
        public final TextResource headerText;
        @NonNull
        public final TextResource bodyText;
        @NonNull
        public final TextResource constructiveText;

        public ClearCartErrorDialog(@NonNull final TextResource headerText,
                                    @NonNull final TextResource bodyText,
                                    @NonNull final TextResource constructiveText) {
            this.headerText = headerText;
            this.bodyText = bodyText;
            this.constructiveText = constructiveText;
        }

        /**
         * Fills every text with TextBinder.EMPTY.
         */
        public ClearCartErrorDialog() {
            this(TextBinder.EMPTY,
                    TextBinder.EMPTY,
                    TextBinder.EMPTY);
        }

        @Override
        public int hashCode() {
            // Folds the three field hashes in order with a multiplier of 31. With header, body and
            // constructive hashes h, b and c the result is 31*(31*h + b) + c. For example, hashes
            // 1, 2 and 3 give 31*(31 + 2) + 3 = 1026.
            int result = headerText.hashCode();
            result = 31 * result + bodyText.hashCode();
            result = 31 * result + constructiveText.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "PresentClearCartErrorDialog(headerText=" + headerText + ", " +
                    "bodyText=" + bodyText + ", constructiveText=" + constructiveText + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(other instanceof ClearCartErrorDialog)) return false;

            final ClearCartErrorDialog that = (ClearCartErrorDialog) other;

            if (!Objects.equals(headerText, that.headerText)) return false;
            if (!Objects.equals(bodyText, that.bodyText)) return false;
            if (!Objects.equals(constructiveText, that.constructiveText)) return false;
            return true;
        }
    }

    /**
     * Shows a dialog with a constructive and a destructive option.
     *
     * @param bodyText text for the dialog body
     * @param constructiveText text for the constructive button
     * @param constructiveArgument DialogArgument for the constructive button
     * @param destructiveText text for the destructive button
     * @param headerText the dialog title text
     */
    public static final class ClearCartOptionDialog extends NavigationEvent {

        @NonNull
        public final TextResource bodyText;
        @NonNull
        public final TextResource constructiveText;
        /**
         * Unlike in TimeWarningDialog, this argument is required. PickerEventHandler hands it
         * unchanged to AlertDialogArguments.
         */
        @NonNull
        public final DialogArgument constructiveArgument;
        @NonNull
        public final TextResource destructiveText;
        /**
         * headerText counts toward equals and hashCode, but PickerEventHandler does not read it
         * when it builds this alert.
         */
        @NonNull
        public final TextResource headerText;

        public ClearCartOptionDialog(@NonNull final TextResource bodyText,
                                     @NonNull final TextResource constructiveText,
                                     @NonNull final DialogArgument constructiveArgument,
                                     @NonNull final TextResource destructiveText,
                                     @NonNull final TextResource headerText) {
            this.bodyText = bodyText;
            this.constructiveText = constructiveText;
            this.constructiveArgument = constructiveArgument;
            this.destructiveText = destructiveText;
            this.headerText = headerText;
        }

        @Override
        public int hashCode() {
            // Folds all five fields in declaration order, so every field must be non-null, and
            // reordering the lines changes the hash.
            int result = bodyText.hashCode();
            result = 31 * result + constructiveText.hashCode();
            result = 31 * result + constructiveArgument.hashCode();
            result = 31 * result + destructiveText.hashCode();
            result = 31 * result + headerText.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "PresentClearCartOptionDialog(bodyText=" + bodyText + ", constructiveText=" +
                    constructiveText + ", constructiveArgument=" + constructiveArgument + ", " +
                    "destructiveText=" + destructiveText + ", headerText=" + headerText + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ClearCartOptionDialog)) return false;

            final ClearCartOptionDialog that = (ClearCartOptionDialog) other;

            if (!Objects.equals(bodyText, that.bodyText)) return false;
            if (!Objects.equals(constructiveText, that.constructiveText)) return false;
            if (!Objects.equals(constructiveArgument, that.constructiveArgument)) return false;
            if (!Objects.equals(destructiveText, that.destructiveText)) return false;
            if (!Objects.equals(headerText, that.headerText)) return false;
            return true;
        }
    }

    /**
     * Bring up the fulfillment picker.
     */
    public static final class FulfillmentPicker extends NavigationEvent {

        @NonNull
        public final OrderConveyance.FulfillmentType currentType;

        public FulfillmentPicker(@NonNull final OrderConveyance.FulfillmentType currentType) {
            this.currentType = currentType;
        }

        /**
         * The no-argument form opens the picker on PICKUP.
         */
        public FulfillmentPicker() {
            this(OrderConveyance.FulfillmentType.PICKUP);
        }

        @Override
        public String toString() {
            return "PresentFulfillmentPicker(currentType=" + currentType + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FulfillmentPicker)) return false;

            final FulfillmentPicker other = (FulfillmentPicker) o;
            // Types are compared with ==, so two pickers are equal only when they hold the same
            // constant.
            return currentType == other.currentType;
        }

        @Override
        public int hashCode() {
            return currentType.hashCode();
        }
    }

    /**
     * This is a singleton. The handler routes it to IxleTraNavigation.showErrorDialog.
     */
    public static final class ShowLocationSelector extends NavigationEvent {
        public static final ShowLocationSelector INSTANCE = new ShowLocationSelector();
    }

    /**
     * This is a singleton. The handler starts SelbeRenFlow for it.
     */
    public static final class ShowSelbeRen extends NavigationEvent {
        /**
         * The handler answers it by starting IxleTraMenuFlow.INSTANCE with a null second argument.
         */
        public static final ShowSelbeRen INSTANCE = new ShowSelbeRen();
    }

    /**
     * Show the ready times picker dialog.
     *
     * @param locationOpenState the open state of the location
     * @param readyTimes the available times to choose from
     * @param selectedReadyTime the currently selected ready time
     * @param timeZone the time zone of the ready times
     */
    public static final class ReadyTimePicker extends NavigationEvent {

        @NonNull
        public final Location.OpenState locationOpenState;
        @NonNull
        public final ReadyTimes readyTimes;
        /**
         * Both selectedReadyTime and timeZone may be null. equals and hashCode handle null for
         * these two fields without throwing.
         */
        @Nullable
        public final Date selectedReadyTime;
        @Nullable
        public final String timeZone;

        public ReadyTimePicker(@NonNull final Location.OpenState locationOpenState,
                               @NonNull final ReadyTimes readyTimes,
                               @Nullable final Date selectedReadyTime,
                               @Nullable final String timeZone) {
            this.locationOpenState = locationOpenState;
            this.readyTimes = readyTimes;
            this.selectedReadyTime = selectedReadyTime;
            this.timeZone = timeZone;
        }

        @Override
        public String toString() {
            return "PresentReadyTimePicker(locationOpenState=" + locationOpenState +
                    ", readyTimes=" + readyTimes + ", selectedReadyTime=" + selectedReadyTime +
                    ", timeZone=" + timeZone + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReadyTimePicker)) return false;

            final ReadyTimePicker other = (ReadyTimePicker) o;

            // The open state is compared with == and the rest with Objects.equals. Two pickers
            // that both lack a selected time and a zone can therefore still be equal.
            if (locationOpenState != other.locationOpenState) return false;
            if (!Objects.equals(readyTimes, other.readyTimes)) return false;
            if (!Objects.equals(selectedReadyTime, other.selectedReadyTime)) return false;
            if (!Objects.equals(timeZone, other.timeZone)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = locationOpenState.hashCode();
            result = 31 * result + readyTimes.hashCode();
            // A null selected time or zone adds 0 instead of throwing. With open-state hash s,
            // ready-times hash r and both nullable fields null, the result is 31*(31*(31*s + r) +
            // 0) + 0.
            result = 31 * result + (selectedReadyTime == null ? 0 : selectedReadyTime.hashCode());
            result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
            return result;
        }
    }

    /**
     * Shows a warning dialog about the selected time.
     *
     * @param headerText Header text
     * @param bodyText Body text
     * @param constructiveText Constructive button text
     * @param destructiveText Destructive button text
     * @param constructiveArgument argument for the constructive button
     */
    public static final class TimeWarningDialog extends NavigationEvent {

        @NonNull
        public final TextResource headerText;
        @NonNull
        public final TextResource bodyText;
        @NonNull
        public final TextResource constructiveText;
        @NonNull
        public final TextResource destructiveText;
        /**
         * The only optional field here. The no-argument constructor leaves it null, and the
         * handler passes it as-is to AlertDialogArguments.
         */
        @Nullable
        public final DialogArgument constructiveArgument;

        public TimeWarningDialog(@NonNull final TextResource headerText,
                                 @NonNull final TextResource bodyText,
                                 @NonNull final TextResource constructiveText,
                                 @NonNull final TextResource destructiveText,
                                 @Nullable final DialogArgument constructiveArgument) {
            this.headerText = headerText;
            this.bodyText = bodyText;
            this.constructiveText = constructiveText;
            this.destructiveText = destructiveText;
            this.constructiveArgument = constructiveArgument;
        }

        /**
         * Fills all four texts with TextBinder.EMPTY and leaves the argument null.
         */
        public TimeWarningDialog() {
            this(TextBinder.EMPTY,
                    TextBinder.EMPTY,
                    TextBinder.EMPTY,
                    TextBinder.EMPTY,
                    null);
        }

        @Override
        public int hashCode() {
            int result = headerText.hashCode();
            result = 31 * result + bodyText.hashCode();
            result = 31 * result + constructiveText.hashCode();
            result = 31 * result + destructiveText.hashCode();
            // A null argument adds 0, which is consistent with Objects.equals treating two nulls
            // as equal.
            result = 31 * result + (constructiveArgument == null ?
                    0 :
                    constructiveArgument.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "PresentTimeWarningDialog(headerText=" + headerText + ", " +
                    "bodyText=" + bodyText + ", constructiveText=" + constructiveText + ", " +
                    "destructiveText=" + destructiveText + ", " +
                    "constructiveArgument=" + constructiveArgument + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TimeWarningDialog)) return false;

            final TimeWarningDialog that = (TimeWarningDialog) other;

            if (!Objects.equals(headerText, that.headerText)) return false;
            if (!Objects.equals(bodyText, that.bodyText)) return false;
            if (!Objects.equals(constructiveText, that.constructiveText)) return false;
            if (!Objects.equals(destructiveText, that.destructiveText)) return false;
            if (!Objects.equals(constructiveArgument, that.constructiveArgument)) return false;
            return true;
        }
    }

    /**
     * Open hours dialog
     *
     * @param openHours The location hours
     */
    public static final class OpenHoursDialog extends NavigationEvent {

        /**
         * Must be non-null, because hashCode calls openHours.hashCode directly.
         */
        @NonNull
        public final OpenHours openHours;

        public OpenHoursDialog(@NonNull final OpenHours openHours) {
            this.openHours = openHours;
        }

        @Override
        public String toString() {
            return "PresentOpenHoursDialog(openHours=" + openHours + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenHoursDialog)) return false;

            final OpenHoursDialog that = (OpenHoursDialog) other;

            // Equality rests entirely on OpenHours.equals, so whether two dialogs for the same
            // hours compare equal depends on that class.
            if (!Objects.equals(openHours, that.openHours)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return openHours.hashCode();
        }
    }

    /**
     * Only this shared INSTANCE is acted on. PickerEventHandler matches it by reference, so a
     * separately constructed CloseDialog falls through every branch and is ignored.
     */
    public static final class CloseDialog extends NavigationEvent {
        public static final CloseDialog INSTANCE = new CloseDialog();
    }


}
