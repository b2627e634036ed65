/*
 * Generic lookup contract that maps a string key to a value of type T.
 */
package app.resolve;

public interface Resolver<T> {

    T resolve(String str);
}
