/*
 * Routes responses, initialization and header lookups to a manager singleton, guarding against its
 * class being absent and sending any failure to CrashReporter. Each method has a fallback: a
 * no-op, false or an empty map.
 */
package app.integrations;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import com.meldelia.levelup.service.perimeterx.PerimeterXCaptchaCallbackImpl;
import com.meldelia.levelup.service.perimeterx.PerimeterXManagerImpl;

import java.util.Map;

public final class PerimeterXBridge {

    public static final PerimeterXBridge instance;

    public static final PerimeterXManagerImpl perimeterXManager;

    static {
        PerimeterXBridge perimeterXBridge = null;
        instance = perimeterXBridge;

        PerimeterXManagerImpl perimeterXInstance = null;
        try {
            perimeterXInstance = PerimeterXManagerImpl.INSTANCE;
        } catch(NoClassDefFoundError noClassDefFoundError) {
            //Do nothing.
        }
        perimeterXManager = perimeterXInstance;
    }

    public static final void handleResponse(final String response) {
        try {
            if(perimeterXManager != null) {
                // A new callback adapter is created for each response handled.
                perimeterXManager.handlePerimeterXResponse(response, new CaptchaCallbackAdapter());
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    public static final void init(final Context context, final String appId) {

        // These checks run before the try, so a null context or appId throws to the caller.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        try {
            if(perimeterXManager != null) {
                perimeterXManager.init(context, appId);
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
    }

    public static final boolean isError(final String response) {
        try {
            if(perimeterXManager != null) {
                return perimeterXManager.isPerimeterXError(response);
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        // False is returned when the manager is absent, when the check throws, and when the
        // response is not an error, so false alone does not confirm a clean response.
        return false;
    }

    public static final Map<String, String> getHeaders() {

        // Starting from an empty map means callers never get null; the empty map remains when the
        // manager is absent, returns null or throws.
        Map headers = MapsKt.emptyMap();
        try {
            if(perimeterXManager != null) {
                Map<String, String> list = perimeterXManager.httpHeaders();
                headers = list != null? list: headers;
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        return headers;
    }
}
