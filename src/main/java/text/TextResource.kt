package text

import android.content.Context
import androidx.annotation.StringRes
import com.meldelia.levelup.core.model.MonetaryValue

/**
 * Text to show, resolved against a [Context] only when it is bound: an amount of money, a plain
 * string, or a string resource formatted with [args]. An arg that is itself a TextResource is
 * resolved first, so resources can nest (e.g. a time zone name inside an opening-hours message);
 * an arg that is a [MonetaryValue] is shown as its amount with the currency symbol.
 * The first of [monetaryValue], [text] and [resId] that is set wins; when none is, the text is
 * empty.
 */
data class TextResource(
    val monetaryValue: MonetaryValue? = null,
    val text: String? = null,
    @StringRes val resId: Int? = null,
    val args: List<Any> = emptyList(),
    val style: TextStyle = TextStyle.DEFAULT
) {

    /**
     * The form the Java callers use: bit 1, 2, 4, 8 and 16 of [mask] replace the argument in that
     * position with its default.
     */
    constructor(
        monetaryValue: MonetaryValue?,
        text: String?,
        resId: Int?,
        args: List<Any>?,
        style: TextStyle?,
        mask: Int
    ) : this(
        if (mask and 1 != 0) null else monetaryValue,
        if (mask and 2 != 0) null else text,
        if (mask and 4 != 0) null else resId,
        if (mask and 8 != 0 || args == null) emptyList() else args,
        if (mask and 16 != 0 || style == null) TextStyle.DEFAULT else style
    )

    /**
     * @return the text for [context]: the amount with its currency symbol (e.g. "$5.00"), the
     * plain string, or the resource formatted with the resolved [args].
     */
    fun resolve(context: Context): String = when {
        monetaryValue != null -> monetaryValue.getFormattedAmountWithCurrencySymbol(context)
        text != null -> text
        resId != null -> if (args.isEmpty()) {
            context.getString(resId)
        } else {
            context.getString(resId, *args.map { if (it is TextResource) it.resolve(context) else if (it is MonetaryValue) it.getFormattedAmountWithCurrencySymbol(context) else it }.toTypedArray())
        }
        else -> ""
    }

    companion object {

        /**
         * @return the string resource [resId] formatted with [args].
         */
        fun fromResource(@StringRes resId: Int, vararg args: Any): TextResource =
                TextResource(resId = resId, args = args.asList())

        /**
         * @return the amount [monetaryValue], shown with its currency symbol.
         */
        fun fromMonetaryValue(monetaryValue: MonetaryValue): TextResource =
                TextResource(monetaryValue = monetaryValue)
    }
}
