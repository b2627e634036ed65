/*
 * Declares one operation, unsubscribe, which takes no arguments and returns nothing.
 */
package app.checkout2;

public interface Unsubscribable<T> {
    void unsubscribe();
}
