package helpers

import android.app.Activity

/**
 * Stand-in for the Datadog set-up the launcher runs at start: Datadog is not part of this build,
 * so nothing is set up. The project's own set-up lives in
 * app.levelup.support.AppHelpers.initDatadog.
 */
fun Activity.initDatadog() {
}
