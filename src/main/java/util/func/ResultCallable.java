/*
 * Callable whose call declares no checked exception, so callers need no try block.
 */
package util.func;

import java.util.concurrent.Callable;

public interface ResultCallable<R> extends Callable<R> {
    @Override
    R call();
}
