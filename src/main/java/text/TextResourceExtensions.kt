package text

import android.widget.TextView
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Sets [textResource], resolved against this view's context, as its text; see [TextBinder.bind].
 */
fun TextView.bind(textResource: TextResource?) = TextBinder.bind(this, textResource)

/**
 * @return this string as a [TextResource]; see [TextBinder.fromText].
 */
fun String.asTextBinder(): TextResource = TextBinder.fromText(this)

/**
 * This string as a [TextResource]; see [TextBinder.fromText].
 */
val String.textBinder: TextResource
    get() = TextBinder.fromText(this)

/**
 * @return this amount as a [TextResource], shown with its currency symbol.
 */
fun MonetaryValue.asPriceTextBinder(): TextResource = TextResource.fromMonetaryValue(this)
