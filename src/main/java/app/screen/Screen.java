/*
 * Abstract base for all screen types; it adds nothing beyond being a Destination.
 */
package app.screen;

public abstract class Screen implements Destination {}
