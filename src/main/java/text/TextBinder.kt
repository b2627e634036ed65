package text

import android.widget.TextView

/**
 * Puts [TextResource]s into views.
 */
object TextBinder {

    /**
     * No text: resolves to "".
     */
    @JvmField
    val EMPTY = TextResource()

    /**
     * @return a [TextResource] of the plain string [text].
     */
    @JvmStatic
    fun fromText(text: String?): TextResource = TextResource(text = text)

    /**
     * Sets [textResource], resolved against the view's context, as the text of [textView]; a null
     * resource clears the text.
     */
    @JvmStatic
    fun bind(textView: TextView, textResource: TextResource?) {
        textView.text = textResource?.resolve(textView.context) ?: ""
    }

    /**
     * Sets [textResource], resolved against the view's context, as the hint of [textView]; a null
     * resource clears the hint.
     */
    @JvmStatic
    fun bindHint(textView: TextView, textResource: TextResource?) {
        textView.hint = textResource?.resolve(textView.context)
    }

    /**
     * Sets [textResource], resolved against the view's context, as the error of [textView]; a null
     * resource clears the error.
     */
    @JvmStatic
    fun bindError(textView: TextView, textResource: TextResource?) {
        textView.error = textResource?.resolve(textView.context)
    }
}
