package analytics

import app.analytics.AnalyticsBridge
import app.analytics.ScreenEvent

/** Logs this screen through the analytics bridge (screen name and attributes from the event). */
fun ScreenEvent.logScreen() {
    AnalyticsBridge.logScreen(this)
}
