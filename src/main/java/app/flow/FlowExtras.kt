@file:JvmName("FlowExtras")

package app.flow

import android.content.Intent

// The screens read the flow they were started with under these names; see NavigationFlowIntents.

/** The [Flow] in [intent]'s extras, of the type the screen was started with; throws if there is none. */
fun <T : Flow> requireFlow(intent: Intent, cls: Class<T>): T = NavigationFlowIntents.getFlow(intent, cls)

/** The [Flow] in this intent's extras, of the type the screen was started with; throws if there is none. */
@JvmName("requireFlowOf")
fun <T : Flow> Intent.requireFlow(cls: Class<T>): T = NavigationFlowIntents.getFlow(this, cls)
