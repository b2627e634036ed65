/*
 * An Executor that runs each task synchronously before execute returns, so any exception from the
 * task reaches the submitter; the three shared instances differ only in their kind value.
 */
package app.callbacks;

public final class InlineExecutor implements java.util.concurrent.Executor {

    public static final InlineExecutor INLINE = new InlineExecutor(0);

    public static final InlineExecutor CALLER = new InlineExecutor(1);

    public static final InlineExecutor SHARED = new InlineExecutor(2);

    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Every variant runs the task directly on the calling thread.
        switch (kind) {
            // Any kind other than 0 or 1, including negatives, takes the default branch.
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
