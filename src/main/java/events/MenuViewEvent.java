package events;

/**
 * Events the online menu screen sends to its view model. LOAD asks for the app constants that
 * hold the menu.
 */
public enum MenuViewEvent {
    LOAD
}
