/*
 * Holds the Context and LoginStateProvider given at construction, plus a mutable slot for a
 * session subscription Disposable.
 */
package app.session2;

import android.content.Context;

import app.checkout2.LoginStateProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class SessionHolder {
    public final Context context;
    public final LoginStateProvider sessionStatusUseCase;

    /**
     * Starts as null; nothing in this class assigns or disposes it.
     */
    public Disposable sessionObserver;

    public SessionHolder(Context context, LoginStateProvider sessionStatusUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.context = context;
        this.sessionStatusUseCase = sessionStatusUseCase;
    }
}
