/*
 * Provides EMPTY, one shared no-op that fits wherever an Action or SingleArgAction is expected and
 * ignores any argument.
 */
package util.func;

public final class Actions {

    /**
     * {@link Action} which does nothing.
     */
    public static final EmptyAction EMPTY = new EmptyAction<>();

    public static final class EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements
            Action, SingleArgAction<T0> {
        @Override
        public final void call() {

        }

        @Override
        public final void call(T0 arg) {

        }
    }
}
