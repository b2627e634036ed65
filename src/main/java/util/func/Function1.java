/*
 * Single-argument function from T to R, invoked through call.
 */
package util.func;

public interface Function1<T, R> {
    R call(T arg);
}
