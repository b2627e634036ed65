package app.revieworder;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.Date;
import java.util.Objects;

/**
 * What the review order screen needs to know about the order being checked out: which optional
 * fields and pickers it shows, the tip chosen (as a Discount), the ready time picked and its
 * time zone, and the curbside choice with the vehicle. Built by the order-time holder from the
 * app settings and the order-ahead configuration; compares by value.
 */
public final class ReviewOrderConfiguration {
    public final boolean phoneNumberFieldEnabled;

    /** An error the launching intent carried; shown as the first row when not null. */
    public final String intentError;

    public final boolean readyTimePickerEnabled;

    /** Whether choosing another ready day reloads the whole order. */
    public final boolean refreshOrderOnReadyDayChange;

    /** Whether a tip change refreshes the order from the server. */
    public final boolean tipChangeRefreshEnabled;

    /** The tip: a percent, an amount in cents, or none. */
    public final Discount tip;

    public final boolean isMultipleCardsEnabled;

    /** The ready time picked, or null for as soon as possible. */
    public final Date selectedReadyTime;

    /** The time zone the ready time is shown in (the location's), or null. */
    public final String timeZone;

    public final boolean curbsidePickupSelected;

    public final OrderConveyance.VehicleDetails vehicleDetails;

    public ReviewOrderConfiguration(final boolean phoneNumberFieldEnabled, final String intentError,
            final boolean readyTimePickerEnabled, final boolean refreshOrderOnReadyDayChange,
            final boolean tipChangeRefreshEnabled, final Discount tip, final boolean isMultipleCardsEnabled,
            final Date selectedReadyTime, final String timeZone, final boolean curbsidePickupSelected,
            final OrderConveyance.VehicleDetails vehicleDetails) {
        this.phoneNumberFieldEnabled = phoneNumberFieldEnabled;
        this.intentError = intentError;
        this.readyTimePickerEnabled = readyTimePickerEnabled;
        this.refreshOrderOnReadyDayChange = refreshOrderOnReadyDayChange;
        this.tipChangeRefreshEnabled = tipChangeRefreshEnabled;
        this.tip = Objects.requireNonNull(tip, "tip");
        this.isMultipleCardsEnabled = isMultipleCardsEnabled;
        this.selectedReadyTime = selectedReadyTime;
        this.timeZone = timeZone;
        this.curbsidePickupSelected = curbsidePickupSelected;
        this.vehicleDetails = vehicleDetails;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewOrderConfiguration)) {
            return false;
        }
        final ReviewOrderConfiguration o = (ReviewOrderConfiguration) other;
        return phoneNumberFieldEnabled == o.phoneNumberFieldEnabled
                && Objects.equals(intentError, o.intentError)
                && readyTimePickerEnabled == o.readyTimePickerEnabled
                && refreshOrderOnReadyDayChange == o.refreshOrderOnReadyDayChange
                && tipChangeRefreshEnabled == o.tipChangeRefreshEnabled
                && tip.equals(o.tip)
                && isMultipleCardsEnabled == o.isMultipleCardsEnabled
                && Objects.equals(selectedReadyTime, o.selectedReadyTime)
                && Objects.equals(timeZone, o.timeZone)
                && curbsidePickupSelected == o.curbsidePickupSelected
                && Objects.equals(vehicleDetails, o.vehicleDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumberFieldEnabled, intentError, readyTimePickerEnabled, refreshOrderOnReadyDayChange,
                tipChangeRefreshEnabled, tip, isMultipleCardsEnabled, selectedReadyTime, timeZone,
                curbsidePickupSelected, vehicleDetails);
    }

    @Override
    public String toString() {
        return "ReviewOrderConfiguration(phoneNumberFieldEnabled=" + phoneNumberFieldEnabled
                + ", intentError=" + intentError + ", readyTimePickerEnabled=" + readyTimePickerEnabled
                + ", refreshOrderOnReadyDayChange=" + refreshOrderOnReadyDayChange
                + ", tipChangeRefreshEnabled=" + tipChangeRefreshEnabled + ", tip=" + tip
                + ", isMultipleCardsEnabled=" + isMultipleCardsEnabled + ", selectedReadyTime=" + selectedReadyTime
                + ", timeZone=" + timeZone + ", curbsidePickupSelected=" + curbsidePickupSelected
                + ", vehicleDetails=" + vehicleDetails + ')';
    }
}
