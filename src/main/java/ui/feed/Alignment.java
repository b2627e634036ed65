/*
 * Declares three alignment constants, LEFT, RIGHT and UNSUPPORTED, with no fields or methods.
 */
package ui.feed;

public enum Alignment {
    LEFT,
    RIGHT,
    UNSUPPORTED
}
