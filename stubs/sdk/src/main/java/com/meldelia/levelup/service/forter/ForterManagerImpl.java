package com.meldelia.levelup.service.forter;

import android.content.Context;

import kotlin.Pair;

/**
 * Stand-in for the app's Forter fraud-SDK wrapper (the SDK isn't served by any registry):
 * it sends nothing, adds no header and reports every call as not done.
 */
public final class ForterManagerImpl {

    public static final ForterManagerImpl INSTANCE = new ForterManagerImpl();

    private ForterManagerImpl() {
    }

    public void init(final Context context, final boolean test, final String siteId) {
    }

    /** No Forter header: the caller then adds none. */
    public Pair<String, String> getHttpHeaderOrNull() {
        return null;
    }

    public boolean logIn(final long userId) {
        return false;
    }

    public boolean logOut() {
        return false;
    }
}
