package util.func;

/**
 * Callback that takes one argument and returns nothing.
 */
public interface SingleArgAction<T> {
    /**
     * The action to perform.
     */
    void call(T arg);
}
