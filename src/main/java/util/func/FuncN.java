/*
 * Variadic function that takes any number of untyped arguments and returns an R.
 */
package util.func;

public interface FuncN<R> {
    R call(Object... args);
}
