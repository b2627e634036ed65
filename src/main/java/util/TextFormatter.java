package util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats a string resource with CharSequence arguments and keeps the arguments' styling (spans),
 * which String.format would drop. Placeholders are {@code %1$s}, {@code %2$s}... or plain
 * {@code %s} (taken in order); {@code %%} is a literal percent sign.
 */
public final class TextFormatter {
    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s|%%");

    private TextFormatter() {
    }

    public static CharSequence format(final Context context, final int formatResId, final CharSequence[] args) {
        final String format = context.getString(formatResId);
        final SpannableStringBuilder result = new SpannableStringBuilder();
        final Matcher matcher = PLACEHOLDER.matcher(format);
        int last = 0;
        int next = 0;
        while (matcher.find()) {
            result.append(format, last, matcher.start());
            if ("%%".equals(matcher.group())) {
                result.append('%');
            } else {
                final int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                final CharSequence arg = args[index];
                result.append(arg != null ? arg : "null");
            }
            last = matcher.end();
        }
        result.append(format, last, format.length());
        return result;
    }

    /** Same as {@link #format}. */
    public static CharSequence formatStyledString(final Context context, final int formatResId, final CharSequence[] args) {
        return format(context, formatResId, args);
    }
}
