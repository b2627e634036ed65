package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.TextLocaleList
import paint.ExtendedTextPaint
import util.EmptyArgs

object LocaleSpanFactory {
    fun createLocaleSpan(localeList: TextLocaleList): Any {
        // Each locale is converted in list order, so the first entry remains the preferred locale.
        val androidLocales = localeList.map { EmptyArgs.toJavaLocale(it) }.toTypedArray()
        return LocaleSpan(LocaleList(*androidLocales))
    }

    fun applyTextLocales(textPaint: ExtendedTextPaint, localeList: TextLocaleList) {
        val androidLocales = localeList.map { EmptyArgs.toJavaLocale(it) }.toTypedArray()
        // The paint receives the whole list in one call.
        textPaint.setTextLocales(LocaleList(*androidLocales))
    }
}
