package app.validation;

import kotlin.text.StringsKt;

/**
 * Utility for picking the text to use for validation or display.
 */
public final class TextResolver {
    /**
     * Resolves the value that should be used and returned.
     *
     * @param visibleText the fallback text used when the input is blank.
     * @param inputText the text input typed by the buyer.
     *
     * @return [inputText] if it is not blank, otherwise [visibleText].
     * @throws IllegalArgumentException if [inputText] is blank and [visibleText] is null.
     */
    public final String resolveText(String visibleText, CharSequence inputText) {
        String output;
        // Input that is not blank is returned untrimmed. Only blank input falls back to
        // [visibleText].
        if (!StringsKt.isBlank(inputText)) {
            output = inputText.toString();
        } else {
            // A null [visibleText] fails only when the input is blank. With non-blank input it is
            // never checked.
            if (visibleText == null) {
                throw new IllegalArgumentException("This cannot valid and null");
            }
            output = visibleText;
        }
        return output;
    }
}
