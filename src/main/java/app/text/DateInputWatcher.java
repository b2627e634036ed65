package app.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a date field as it is typed: the digits (at most 8) are shown as "MM/dd/yyyy", with the
 * slashes put in after the month and the day.
 */
public final class DateInputWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length() && digits.length() < 8; i++) {
            if (Character.isDigit(s.charAt(i))) {
                digits.append(s.charAt(i));
            }
        }
        final StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A slash follows the month and the day once a further digit is typed.
            if (i == 2 || i == 4) {
                formatted.append('/');
            }
            formatted.append(digits.charAt(i));
        }
        if (!formatted.toString().equals(s.toString())) {
            // Replacing the text calls this watcher again, which then finds nothing to change.
            s.replace(0, s.length(), formatted);
        }
    }
}
