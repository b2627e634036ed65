/*
 * Three-argument function that sets a FontSpan built from a SpanStyle's font settings on the held
 * Spannable over a given start and end. Missing style fields are replaced with defaults before the
 * FontResolver is asked for the font.
 */
package app.locale;

import android.text.Spannable;

import kotlin.Unit;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import resolver.FontResolver;

import kotlin.jvm.internal.Intrinsics;

import spans.FontSpan;

import text.SpanStyle;

public final class SpanStyleApplier extends Lambda implements Function3 {
    public final Spannable spannable;
    public final FontResolver fontResolver;

    public SpanStyleApplier(Spannable spannable, FontResolver fontResolver) {
        super(3);
        this.spannable = spannable;
        this.fontResolver = fontResolver;
    }

    @Override
    public final Object invoke(Object styleArg, Object startArg, Object endArg) {
        SpanStyle spanStyle = (SpanStyle) styleArg;
        // Offsets arrive boxed and are unboxed through Number, so any numeric box works but a null
        // offset throws NullPointerException.
        int start = ((Number) startArg).intValue();
        int end = ((Number) endArg).intValue();
        Intrinsics.checkNotNullParameter(spanStyle, "spanStyle");
        Spannable spannable = this.spannable;
        FontResolver fontResolver = this.fontResolver;
        FontFamily fontFamily = spanStyle.fontFamily;
        FontWeight fontWeight = spanStyle.fontWeight;
        // A null weight falls back to FontWeight.DEFAULT, a null style to 0 and a null synthesis
        // to 1. The family is passed on unchanged, even if null.
        if (fontWeight == null) {
            FontWeight.Companion companion = FontWeight.Companion;
            fontWeight = FontWeight.DEFAULT;
        }
        FontStyle fontStyle = spanStyle.fontStyle;
        int style = 0;
        if (fontStyle != null) {
            style = fontStyle.value;
        }
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        // The span covers start to end and uses the flag value 33. The function returns Unit
        // because its result is not used.
        spannable.setSpan(new FontSpan(fontResolver.resolve(fontFamily, fontWeight, style, fontSynthesis == null ? 1 : fontSynthesis.value)), start, end, 33);
        return Unit.INSTANCE;
    }
}
