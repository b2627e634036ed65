package app.design;

/**
 * Common type of the entries a design showcase lists: styles, menu items, empty items and the
 * DesignElement2 kinds. ExhibitMapper tells them apart with instanceof.
 */
public interface DesignElement {
}
