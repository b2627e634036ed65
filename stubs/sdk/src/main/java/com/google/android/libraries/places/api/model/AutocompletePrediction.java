package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * Stand-in for the Places SDK prediction: the place id, its full text and the ranges of that text
 * that match the query; {@link #getFullText} puts the given style on the first range and a
 * wrapped copy of it on each later one.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final int[][] matches;

    public AutocompletePrediction(final String placeId, final String fullText, final int[][] matches) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matches = matches;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(final CharacterStyle style) {
        final SpannableString text = new SpannableString(fullText);
        if (style != null) {
            boolean first = true;
            for (final int[] match : matches) {
                final int end = Math.min(fullText.length(), match[0] + match[1]);
                if (match[0] >= 0 && match[0] < end) {
                    // A span object marks one range only, so later ranges get a wrapped copy.
                    text.setSpan(first ? style : CharacterStyle.wrap(style), match[0], end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    first = false;
                }
            }
        }
        return text;
    }

    /** The text before the first comma (the street part of an address). */
    public SpannableString getPrimaryText(final CharacterStyle style) {
        final int comma = fullText.indexOf(',');
        return new SpannableString(comma < 0 ? fullText : fullText.substring(0, comma));
    }

    /** The text after the first comma. */
    public SpannableString getSecondaryText(final CharacterStyle style) {
        final int comma = fullText.indexOf(',');
        return new SpannableString(comma < 0 ? "" : fullText.substring(comma + 1).trim());
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", fullText=" + fullText + "}";
    }
}
