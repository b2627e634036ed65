package app.fcm;

import appcore.CoreApp;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import tasks.Task;

/**
 * TokenProvider backed by FirebaseMessaging for the default app.
 */
public final class FcmTokenProvider implements TokenProvider {
    @Override // app.fcm.TokenProvider
    public final Task<String> getToken() {
        com.google.firebase.messaging.a_2 staticState = FirebaseMessaging.o;
        FirebaseMessaging firebaseMessaging;
        // The instance lookup runs under the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
        }
        Task<String> token = firebaseMessaging.e();
        Intrinsics.checkNotNullExpressionValue(token, "getInstance().token");
        return token;
    }
}
