/*
 * Builds the list items for a bottom sheet where the user chooses between paying and earning or
 * checking in for loyalty only. It provides one shared header and two selectable rows. Each row
 * carries an UpdatePaymentPreferenceInput whose flag is true for check-in and false for
 * pay-and-earn. Both row factories take a bitmask that can force the dark or loading flag off, so
 * each caller decides which of the two flags it controls.
 */
package app.payscreen2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.image.FlexImage;
import app.payscreen3.PayScreenInput;
import text.TextStyle;
import kotlin.collections.ArraysKt;
import text.TextResource;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;

public final class BottomSheetItems {
    public static final BottomSheetItems INSTANCE = new BottomSheetItems();
    public static final TableHeaderItem1 ITEM_HEADER_PLACEHOLDER;

    static {
        // The header is built once in the static initializer, and every list that uses
        // ITEM_HEADER_PLACEHOLDER shares the same instance.
        TextResource title = new TextResource(null, null,
                Integer.valueOf(R.string.levelup_pay_screen_bottom_sheet_header), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        ITEM_HEADER_PLACEHOLDER = new TableHeaderItem1(title, null, null, null, null, false, 62);
    }

    // Bit 0 of defaults turns dark off, bit 1 turns loading off.
    public static TableRowItem1 checkInItem(boolean dark, boolean loading, int defaults) {
        // Worked case: with defaults 2, bit 0 is clear so isDark keeps dark, and bit 1 is set so
        // isLoading becomes false whatever loading was.
        boolean isDark = (defaults & 1) != 0 ? false : dark;
        boolean isLoading = (defaults & 2) != 0 ? false : loading;
        // This row differs from payAndEarnItem only in the input flag (true here), the key string
        // and the title and subtitle texts; the flags, checkmark image and trailing mask are the
        // same.
        return new TableRowItem1(new PayScreenInput.UpdatePaymentPreferenceInput(true), null,
                "checkInForLoyaltyOnly",
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_bottom_sheet_check_in_subtitle,
                        new Object[0]),
                false, false, false, true, isDark, isLoading,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_bottom_sheet_check_in_title, new Object[0]),
                new FlexImage(null, Integer.valueOf(R.drawable.levelup_control_checkmark), null, null, 13), 462);
    }

    // Bit 0 of defaults turns dark off, bit 1 turns loading off.
    public static TableRowItem1 payAndEarnItem(boolean dark, boolean loading, int defaults) {
        boolean isDark = (defaults & 1) != 0 ? false : dark;
        boolean isLoading = (defaults & 2) != 0 ? false : loading;
        // The false input flag is what marks this row as the pay-and-earn choice rather than
        // check-in.
        return new TableRowItem1(new PayScreenInput.UpdatePaymentPreferenceInput(false), null, "payAndEarn",
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_bottom_sheet_pay_and_earn_subtitle,
                        new Object[0]),
                false, false, false, true, isDark, isLoading,
                TextResource.Companion.fromResource(R.string.levelup_pay_screen_bottom_sheet_pay_and_earn_title,
                        new Object[0]),
                new FlexImage(null, Integer.valueOf(R.drawable.levelup_control_checkmark), null, null, 13), 462);
    }
}
