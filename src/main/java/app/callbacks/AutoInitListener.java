/*
 * Runs Firebase Messaging's auto-init step when an initialization event arrives. It wraps a
 * FirebaseMessaging.a_2 callback, and h() is called on that callback's enclosing FirebaseMessaging
 * only when the callback's b() returns true.
 */
package app.callbacks;

import com.google.firebase.messaging.FirebaseMessaging;

import app.listener.InitializationEvent;
import app.listener.InitializationListener;

public final class AutoInitListener implements InitializationListener {

    public final FirebaseMessaging.a_2 callback;

    public AutoInitListener(FirebaseMessaging.a_2 autoInitCallback) {
        this.callback = autoInitCallback;
    }

    @Override
    public final void onEvent(InitializationEvent initializationEvent) {
        FirebaseMessaging.a_2 autoInit = this.callback;
        // The event argument is never read, so only b() decides whether anything happens.
        if (autoInit.b()) {
            FirebaseMessaging messaging = autoInit.this$0;
            // Reading the static field makes sure FirebaseMessaging is initialized first
            com.google.firebase.messaging.a_2 staticValue = FirebaseMessaging.o;
            messaging.h();
        }
    }
}
