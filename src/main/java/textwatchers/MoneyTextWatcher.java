package textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps a money field as a dollar amount typed in cents: the digits the user types are read as
 * cents and shown formatted ("2", "25", "2500" show "$0.02", "$0.25", "$25.00"); deleting the last
 * digit empties the field. Anything but digits is dropped. At most 9 digits are kept.
 */
public final class MoneyTextWatcher implements TextWatcher {

    /**
     * Most digits kept ($9,999,999.99).
     */
    public static final int MAX_DIGITS = 9;

    private boolean formatting;

    /**
     * The text shown for the digits in {@code text}, or "" when it holds none.
     */
    public static String format(final CharSequence text) {
        String digits = text.toString().replaceAll("[^0-9]", "");
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        if (digits.isEmpty()) {
            return "";
        }
        final long cents = Long.parseLong(digits);
        if (cents == 0) {
            return "";
        }
        return NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (formatting) {
            return;
        }
        final String formatted = format(s);
        if (!formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
