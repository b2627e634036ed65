/*
 * Seven element kinds: five primitives, a component and a main menu.
 */
package app.element;

public enum ElementType2 {
    PRIMITIVE_BACKGROUND, PRIMITIVE_COLOR,PRIMITIVE_ELEMENT, PRIMITIVE_ICON,PRIMITIVE_TEXT,COMPONENT,MAIN_MENU;
}
