package ui.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.kurejuicebar.kurejuicebar.android.app.R

/** The theme's three font families (the app's bundled fonts) and the base style TextStyles copies from. */
object FontFamilies {
    @JvmField
    val primaryFont: FontFamily = FontFamily(Font(R.font.levelup))

    @JvmField
    val secondaryFont: FontFamily = FontFamily(Font(R.font.levelup_actionbar))

    @JvmField
    val tertiaryFont: FontFamily = FontFamily(Font(R.font.levelup_dejavu_sans))

    /** The default text style in the primary font; the q_2.a styles of TextStyles start from it. */
    @JvmStatic
    fun defaultStyle(): TextStyle = TextStyle.Default.copy(fontFamily = primaryFont)
}
