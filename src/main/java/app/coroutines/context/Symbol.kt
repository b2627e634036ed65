package app.coroutines.context

/**
 * A unique marker object, compared by identity; its name only shows in toString.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
