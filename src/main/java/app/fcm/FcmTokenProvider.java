/*
 * Supplies the Firebase Cloud Messaging registration token as an asynchronous Play Services task,
 * which callers listen to for the token value.
 */
package app.fcm;

import com.google.firebase.FirebaseApp;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

public final class FcmTokenProvider implements TokenProvider {
    @Override // app.fcm.TokenProvider
    public final Task<String> getToken() {
        // Fetching the default FirebaseApp throws if Firebase has not been initialised in this
        // process; the returned value itself is not used afterwards.
        FirebaseApp staticState = FirebaseApp.getInstance();
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        Task<String> token = firebaseMessaging.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getInstance().token");
        return token;
    }
}
