/*
 * Subscriber that ignores items and completion and sends every error to
 * CrashReporter.recordException. Subclasses may override onNext and onError but not onCompleted.
 */
package app.rx;

import app.integrations.CrashReporter;

import rx.Subscriber;

public class LoggingSubscriber<T> extends Subscriber<T> {
    @Override
    public final void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        CrashReporter.recordException(th);
    }

    @Override
    public void onNext(T t) {
    }
}
