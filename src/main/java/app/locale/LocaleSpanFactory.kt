/*
 * Converts Compose text locale lists into platform LocaleList objects, either wrapped in a
 * LocaleSpan or applied directly to a TextPaint.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import android.text.TextPaint as ExtendedTextPaint
import util.EmptyArgs

object LocaleSpanFactory {
    fun createLocaleSpan(localeList: TextLocaleList): Any {
        // Each Compose locale is rebuilt from its language tag, keeping the list order.
        val androidLocales = localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
        return LocaleSpan(LocaleList(*androidLocales))
    }

    fun applyTextLocales(textPaint: ExtendedTextPaint, localeList: TextLocaleList) {
        val androidLocales = localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
        textPaint.setTextLocales(LocaleList(*androidLocales))
    }
}
