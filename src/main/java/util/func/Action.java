package util.func;

/**
 * No-argument callback that runs only for its side effects.
 */
public interface Action {
    /**
     * Call the action.
     */
    void call();
}
