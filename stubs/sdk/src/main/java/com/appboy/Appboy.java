// Stand-in for com.appboy.Appboy of the Braze (Appboy) Android SDK, which no registry serves.
package com.appboy;

import android.content.Context;

/**
 * The messaging SDK's entry point, reduced to what the app calls: it keeps the last push token it
 * is given and sends nothing.
 */
public final class Appboy {

    private static final Appboy INSTANCE = new Appboy();

    private volatile String registeredPushToken;

    private Appboy() {
    }

    public static Appboy getInstance(final Context context) {
        return INSTANCE;
    }

    /** Keeps the token only; no registration leaves the device. */
    public void registerAppboyPushMessages(final String registrationId) {
        registeredPushToken = registrationId;
    }

    /** The last token given to registerAppboyPushMessages, or null. */
    public String getRegisteredPushToken() {
        return registeredPushToken;
    }
}
