package app.currencyinput;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class CurrencyInputFilter implements InputFilter {
    /**
     * The currency symbol followed by up to nine digits and at most two decimal digits.
     */
    public final Pattern pattern;

    /**
     * The symbol is placed inside a regex character class, so any single character of
     * [currencySymbol] is accepted in the first position.
     */
    public CurrencyInputFilter(String currencySymbol) {
        pattern = Pattern.compile("[" + currencySymbol + "][0-9]{0,9}+((\\.[0-9]{0,2})?)||(\\.)?");
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null accepts the change; the empty string rejects it.
        return !pattern.matcher(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())).matches() ? "" : null;
    }
}
