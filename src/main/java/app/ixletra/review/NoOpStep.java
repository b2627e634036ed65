/*
 * Adds nothing to ViewStateReducer, so reduce and filterItems behave exactly as the base class
 * defines.
 */
package app.ixletra.review;

public final class NoOpStep extends ViewStateReducer {
}
