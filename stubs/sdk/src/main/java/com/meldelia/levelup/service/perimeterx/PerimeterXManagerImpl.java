package com.meldelia.levelup.service.perimeterx;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the app's PerimeterX bot-SDK wrapper (the SDK isn't served by any registry):
 * no headers, no response is a PerimeterX block, no captcha is shown.
 */
public final class PerimeterXManagerImpl {

    public static final PerimeterXManagerImpl INSTANCE = new PerimeterXManagerImpl();

    private PerimeterXManagerImpl() {
    }

    public void init(final Context context, final String appId) {
    }

    public Map<String, String> httpHeaders() {
        return Collections.emptyMap();
    }

    public boolean isPerimeterXError(final String response) {
        return false;
    }

    public void handlePerimeterXResponse(final String response,
            final PerimeterXCaptchaCallbackImpl callback) {
    }
}
