/*
 * Overrides e() to do nothing; vy.f_2.a() runs once when the class loads.
 */
package com.meldelia.levelup.core.service;

public final class SilentNetworkRequestService extends eg.a_2 {

    static {
        vy.f_2.a();
    }

    @Override
    public final void e() {
        // Noop
    }
}
