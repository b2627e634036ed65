/*
 * Turns the order ahead screen's navigation requests into UI for one hosting fragment. The
 * fulfillment picker is a dialog fragment on that fragment's child fragment manager, and the ready
 * time sheet goes through Navigator.showDialog. The option and error requests start flows on the
 * navigator, passing codes held in IxleTraMessages. The open hours request builds an AlertDialog
 * and fills its seven day rows itself. PickerEventHandler is the caller that turns
 * NavigationEvents into these calls.
 */
package app.ixletra.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.DayHours;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import com.meldelia.levelup.ui.fragment.DialogActionListener;
import com.meldelia.levelup.ui.screen.selberen.view.FulfillmentPickerDialogFragment;
import com.meldelia.levelup.ui.screen.selberen.view.OpenHoursDialogView;

import java.util.Date;
import java.util.List;

import app.dialog.ReadyTimeBottomSheetDialog;
import app.flow.MapFlow;
import app.flow.DeliveryAddressFlow;
import app.navigation.navigator.Navigator;
import app.ordering.OpenHoursFormatter;

import views.ViewUtils;

/**
 * Implements IxleTraNavigation for one fragment. Dialogs use that fragment's context and child
 * fragment manager, and flows go through the navigator.
 */
public final class IxleTraNavigator implements IxleTraNavigation  {

    @NonNull
    public final Fragment fragment;

    @NonNull
    public final Navigator navigator;

    public IxleTraNavigator(@NonNull final Fragment fragment,
                            @NonNull final Navigator navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public void showFulfillmentPicker(@NonNull final OrderConveyance.FulfillmentType fulfillmentType) {
        // The chosen type is the dialog's only argument, packed by bundleOf from a single
        // key/value Pair under FulfillmentPickerDialogFragment.KEY_FULFILLMENT_TYPE. The dialog is
        // tagged with its class name. The child fragment manager ties the dialog to the hosting
        // fragment rather than to its activity.
        final FulfillmentPickerDialogFragment dialogFragment = new FulfillmentPickerDialogFragment();
        final kotlin.Pair[] arguments = new kotlin.Pair[1];
        arguments[0] = new kotlin.Pair<>(FulfillmentPickerDialogFragment.KEY_FULFILLMENT_TYPE,
                fulfillmentType);
        dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
        dialogFragment.show(fragment.getChildFragmentManager(),
                FulfillmentPickerDialogFragment.class.getName());
    }

    @Override
    public void showReadyTimePicker(@NonNull final Location.OpenState locationOpenState,
                                    @NonNull final ReadyTimes readyTimes,
                                    @Nullable final Date selectedReadyTime,
                                    @Nullable final String timeZone) {
        // Only the list inside ReadyTimes is handed on. The open state, selected time and zone
        // pass through unchanged, and either of the last two may be null.
        navigator.showDialog(new ReadyTimeBottomSheetDialog(locationOpenState,
                readyTimes.getReadyTimes(), selectedReadyTime, timeZone));

    }

    @Override
    public void showOptionDialog() {
        // DeliveryAddressFlow is a shared instance. The second argument is a code taken from
        // RequestCodes.nextRequestCode and held in IxleTraMessages.
        navigator.startFlow(DeliveryAddressFlow.INSTANCE, IxleTraMessages.titleResId);
    }
    @Override
    public void showErrorDialog() {
        navigator.startFlow(new MapFlow(1), IxleTraMessages.messageResId);

    }

    @Override
    public void showOpenHours(@NonNull final OpenHours openHours) {
        final Context context = fragment.requireContext();
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.levelup_menu_landing_open_hours_label);
        // Use the open hours layout as the dialog's content view.
        builder.setView(R.layout.levelup_view_open_hours_alert_dialog);
        builder.setNegativeButton(R.string.levelup_generic_close, DialogActionListener.DISMISS);

        // The lookup has to come after show(), because an AlertDialog inflates the view given to
        // setView only when it is created and shown.
        final AlertDialog dialog = builder.show();
        final OpenHoursDialogView openHoursDialogView =
                (OpenHoursDialogView) dialog.findViewById(R.id.levelup_open_hours_view);

        // If the layout has no open hours view, the dialog still shows its title and Close button,
        // but no rows are filled.
        if (openHoursDialogView != null) {
            @ColorInt int color = androidx.core.content.ContextCompat.getColor(fragment.requireContext(),
                    R.color.levelup_open_hours_current_day_color);
            openHoursDialogView.setCurrentDayColor(color);
            final java.util.Date date = new java.util.Date();
            openHoursDialogView.dayContainer.setVisibility(View.VISIBLE);
            openHoursDialogView.textBasedHours.setVisibility(View.GONE);
            final List<DayHours> hoursForWeek = openHours.getHoursForWeek();
            // Today's Day is found once, by asking OpenHours which day's hours contain the current
            // time, so every row is compared against that one snapshot.
            final Day day = openHours.dayOfHoursWhichContainDate(date);

            // Row i of dayViews is paired with entry i of getHoursForWeek, so both must hold at
            // least seven entries in the same day order. A shorter list makes get throw.
            for (int i = 0; i < 7; i++) {
                final View dayView = (View) openHoursDialogView.dayViews.get(i);
                final DayHours dayHours = hoursForWeek.get(i);
                final TextView dayLabel = (TextView) ViewUtils.getRequiredView(dayView,
                        R.id.levelup_view_openhours_label);
                final TextView dayText = (TextView) ViewUtils.getRequiredView(dayView,
                        R.id.levelup_view_openhours_period);
                String day2 = dayHours.getDay().toString();
                String text = new OpenHoursFormatter(openHoursDialogView.getContext())
                        .format(dayHours);

                // A row is highlighted only when a current-day colour is set (not -1) and its Day
                // matches today's. For example, if today falls in Tuesday's hours, only the
                // Tuesday row gets a coloured label, a coloured period and the "selectedDay" tag.
                if (openHoursDialogView.currentDayColor != -1 && dayHours.getDay() == day) {
                    dayLabel.setText(openHoursDialogView.colorText(day2));
                    dayLabel.setTag("selectedDay");
                    dayText.setText(openHoursDialogView.colorText(text));
                } else {
                    dayLabel.setText(day2);
                    dayLabel.setTag(null);
                    dayText.setText(text);
                }
            }
        }
    }

}
