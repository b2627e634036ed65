// Stand-in for com.appboy.AppboyFirebaseMessagingService of the Braze (Appboy) Android SDK, which no registry serves.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Only the static check the app's messaging service calls. The messaging SDK is not enabled, so
 * it claims no message and the app handles every push itself.
 */
public final class AppboyFirebaseMessagingService {

    private AppboyFirebaseMessagingService() {
    }

    /** Always false: no message is handled by the (absent) messaging SDK. */
    public static boolean handleBrazeRemoteMessage(final Context context, final RemoteMessage remoteMessage) {
        return false;
    }
}
