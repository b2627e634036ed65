package debughooks;

import rx.functions.Action1;
import rx.plugins.RxJavaPlugins;

/**
 * Error hook for RxJava 1: passes every error that cannot be delivered to the registered error
 * handler.
 */
public final class ErrorTracker implements Action1<Throwable> {

    @Override
    public void call(Throwable error) {
        RxJavaPlugins.getInstance().getErrorHandler().handleError(error);
    }
}
