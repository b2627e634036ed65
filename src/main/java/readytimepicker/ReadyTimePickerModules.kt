package readytimepicker

import app.rewards.di.RewardsKoinModule

/** The Koin module bodies of the ready-time picker screen. */
object ReadyTimePickerModules {
    /** Registers the picker view model and its view binder under the module list's key. */
    @JvmField
    val viewModule: (Any?) -> Any? = RewardsKoinModule.INSTANCE
}
