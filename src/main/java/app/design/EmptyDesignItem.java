/*
 * Stateless design element with one shared INSTANCE; equality is by identity.
 */
package app.design;

public final class EmptyDesignItem implements DesignElement {
    public static final EmptyDesignItem INSTANCE = new EmptyDesignItem();
}
