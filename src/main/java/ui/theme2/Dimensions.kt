package ui.theme2

import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * The theme's colour palette as colour resource ids (resolved with colorResource where drawn). DefaultTheme
 * builds it with every value defaulted.
 */
class Dimensions {
    @JvmField val primaryColor: Int = R.color.brand_color_1
    @JvmField val secondaryColor: Int = R.color.brand_color_2
    @JvmField val secondaryContentColor: Int? = R.color.on_secondary
    @JvmField val backgroundColor: Int = R.color.neutral_100
    @JvmField val textColor: Int = R.color.body_text_3
    @JvmField val borderColor: Int = R.color.neutral_300
    @JvmField val toolbarColor: Int = R.color.body_text_3
    @JvmField val toolbarContentColor: Int = R.color.neutral_100
    @JvmField val fieldColor: Int = R.color.neutral_100
    @JvmField val fieldBorderColor: Int = R.color.neutral_300
    @JvmField val fieldActiveColor: Int = R.color.brand_color_1
    @JvmField val fieldHintColor: Int = R.color.neutral_300
    @JvmField val fieldAccentColor: Int = R.color.brand_color_1
}
