package homescreen

import app.analytics.ScreenEvent

/** The home screen's screen event; it carries no parameters. */
object HomeScreen : ScreenEvent {
    override fun eventName(): String = "home screen"

    override fun eventParams(): Map<String, Any>? = null
}
