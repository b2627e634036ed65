package settingsmodel

/**
 * What the settings screen asks its [SettingsViewModel] to do.
 */
sealed class Action {

    /** Load the user and the versions again and rebuild the settings rows. */
    object FetchData : Action()
}
