package settings

/**
 * Events the settings view sends to its view model. The rows navigate through their own
 * navigation events, so the list itself defines no event of its own.
 */
sealed class SettingsEvent
