package ui.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Java entry points for building Compose text styles: TextStyle's constructor and copy take inline
 * classes, so Java (TextStyles, DefaultTheme) cannot call them directly. Sizes are whole sp values.
 */
object ThemeText {
    /** A style with the given size, and the weight, family and decoration when they are not null. */
    @JvmStatic
    fun style(sizeSp: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, textDecoration: TextDecoration?): TextStyle =
        TextStyle(fontSize = sizeSp.toInt().sp, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = textDecoration)

    /** Copies base with a new size (0 keeps base's size) and a new weight (null keeps base's weight). */
    @JvmStatic
    fun copy(base: TextStyle, sizeSp: Long, fontWeight: FontWeight?): TextStyle =
        base.copy(
            fontSize = if (sizeSp != 0L) sizeSp.toInt().sp else base.fontSize,
            fontWeight = fontWeight ?: base.fontWeight
        )
}
