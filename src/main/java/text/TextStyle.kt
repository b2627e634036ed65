package text

/**
 * How a [TextResource] is shown. Every caller in the app uses [DEFAULT]: the text as it resolves.
 */
enum class TextStyle {
    DEFAULT
}
