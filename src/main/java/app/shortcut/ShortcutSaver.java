/*
 * Abstract persistence hook that pushes and removals are forwarded to; NoOpSaver is the fallback
 * whose commit and removeAll do nothing.
 */
package app.shortcut;

public abstract class ShortcutSaver<T> {

    public abstract void commit();

    public abstract void removeAll();

    public static final class NoOpSaver extends ShortcutSaver<Void> {

        @Override
        public final void commit() {
        }

        @Override
        public final void removeAll() {
        }
    }
}
