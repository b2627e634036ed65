/*
 * Two-argument function; Func2Adapter calls its apply2 with arguments in order.
 */
package util.func;

public interface Function2<T1, T2, R> {
    R apply2(T1 arg1, T2 arg2);
}
