package money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a percent field as a whole percentage: the digits typed are shown followed by "%" ("1",
 * "15" show "1%", "15%"); deleting the last digit empties the field. Anything but digits is
 * dropped. At most 3 digits are kept.
 */
public final class PercentTextWatcher implements TextWatcher {
    /**
     * Most digits kept (999%).
     */
    public static final int MAX_DIGITS = 3;

    private boolean formatting;

    /**
     * The text shown for the digits in {@code text}, or "" when it holds none.
     */
    public static String format(final CharSequence text) {
        String digits = text.toString().replaceAll("[^0-9]", "");
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        return digits.isEmpty() ? "" : digits + "%";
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
