package selberen;

import app.ixletra.picker.NavigationEvent;
import app.ixletra.picker.PickerResult;
import com.kurejuicebar.kurejuicebar.android.app.R;
import text.TextResource;

/**
 * Puts the ready-time warning in front of a menu landing navigation when the tapped item asks for
 * it. The warning names the first ready time; its constructive button reports a picker result
 * that the landing turns back into the navigation: Cancelled for opening the menu (ShowSelbeRen),
 * Reset for closing the dialog (CloseDialog).
 */
public final class TimeWarningEvents {
    private TimeWarningEvents() {
    }

    public static NavigationEvent withTimeWarning(boolean showTimeWarningDialog, String firstReadyTime, NavigationEvent next) {
        if (!showTimeWarningDialog) {
            return next;
        }
        PickerResult argument = next instanceof NavigationEvent.ShowSelbeRen
                ? PickerResult.Cancelled.INSTANCE : PickerResult.Reset.INSTANCE;
        return new NavigationEvent.TimeWarningDialog(
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_time_warning_title, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_time_warning_message,
                        new Object[]{firstReadyTime == null ? "" : firstReadyTime}),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_time_warning_positive_button_text, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_menu_landing_time_warning_negative_button_text, new Object[0]),
                argument);
    }
}
