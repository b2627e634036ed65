/*
 * Four-argument function; Func4Adapter calls its apply4 with arguments in order.
 */
package util.func;

public interface Function4<T1, T2, T3, T4, R> {
    R apply4(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
}
