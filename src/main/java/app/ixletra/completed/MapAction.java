package app.ixletra.completed;

/**
 * Names two map actions: a directions click and a phone click.
 */
public enum MapAction {
    DIRECTIONS_CLICKED,
    PHONE_CLICKED;

    MapAction() {
    }
}
