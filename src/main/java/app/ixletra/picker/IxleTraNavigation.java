package app.ixletra.picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;

import java.util.Date;

/**
 * Navigation actions the order ahead screen delegates. PickerEventHandler calls them and
 * IxleTraNavigator implements them with dialogs and flows.
 */
public interface IxleTraNavigation {

    /**
     * Called for NavigationEvent.ShowLocationSelector.
     */
    void showErrorDialog();

    /**
     * Called for NavigationEvent.ShowDefaultPicker.
     */
    void showOptionDialog();

    /**
     * Show the ready time picker.
     *
     * @param locationOpenState the open state of the location
     * @param readyTimes the available times to choose from
     * @param selectedReadyTime the currently selected ready time
     * @param timeZone the time zone of the ready times
     */
    void showReadyTimePicker(@NonNull final Location.OpenState locationOpenState,
                             @NonNull final ReadyTimes readyTimes,
                             @Nullable final Date selectedReadyTime,
                             @Nullable final String timeZone);

    /**
     * Show the fulfillment picker.
     *
     * @param fulfillmentType The type of fulfillment
     */
    void showFulfillmentPicker(@NonNull final OrderConveyance.FulfillmentType fulfillmentType);

    /**
     * Show the open hours dialog.
     *
     * @param openHours The location's open hours
     */
    void showOpenHours(@NonNull final OpenHours openHours);
}
