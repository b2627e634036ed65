package app.funds

/**
 * What the auto-reload screen asks of its view model. Indexes point into the threshold and reload
 * amount lists the screen was opened with.
 */
sealed class AutoReloadViewEvent {
    /** Load the saved preference. */
    object Initialize : AutoReloadViewEvent()

    /** The primary button: save the switch and pickers as they are. */
    object ButtonClicked : AutoReloadViewEvent()

    /** The user confirmed the reload that starts right away. */
    object ConfirmAutoReload : AutoReloadViewEvent()

    data class EnabledChanged(@JvmField val enabled: Boolean) : AutoReloadViewEvent()

    data class ThresholdSelected(@JvmField val threshold: Int) : AutoReloadViewEvent()

    data class AmountSelected(@JvmField val amount: Int) : AutoReloadViewEvent()
}
