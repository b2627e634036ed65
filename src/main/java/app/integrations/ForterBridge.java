/*
 * Wraps a manager singleton for initialization, an HTTP header pair, and login and logout, and
 * tolerates the manager's class being absent. Every call checks the manager field for null and
 * sends any failure to CrashReporter instead of throwing.
 */
package app.integrations;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.meldelia.levelup.service.forter.ForterManagerImpl;

import kotlin.Pair;
import kotlin.Unit;

public final class ForterBridge {


    public static final ForterBridge instance = new ForterBridge();

    public static final ForterManagerImpl forterManager;

    static {
        ForterManagerImpl forterManagerTo = null;
        try {
            forterManagerTo = ForterManagerImpl.INSTANCE;
        } catch(NoClassDefFoundError noClassDefFoundError) {
            //Do nothing.
        }
        forterManager = forterManagerTo;
    }

    /**
     * Returns Unit.INSTANCE when the manager ran or threw, and null when it is absent.
     */
    public final Object init(Context context, boolean test, final String siteId) {

        Intrinsics.checkNotNullParameter(context, "context");

        Unit unit = Unit.INSTANCE;
        try {
            if(forterManager != null) {
                forterManager.init(context, test, siteId);
            } else {
                unit = null;
            }
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        return unit;
    }

    /**
     * Returns null both when the manager is absent and when the call fails, so callers must handle
     * a missing header.
     */
    public static final Pair<String, String> getHttpHeader() {
        Object unit = null;
        try {
            unit = forterManager != null? forterManager.getHttpHeaderOrNull() : null;
        } catch (Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        return (Pair<String, String>) unit;
    }

    /**
     * The result takes three forms: the manager's Boolean, null when the manager is absent, or
     * Unit.INSTANCE when logIn throws, because the assignment never happens and the initial value
     * remains.
     */
    public static final Object login(final long userId) {
        Object unit = Unit.INSTANCE;
        try {
            unit = forterManager != null? Boolean.valueOf(forterManager.logIn(userId)) : null;
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        return unit;
    }

    /**
     * Gives the same three-way result as login.
     */
    public static final Object logout() {
        Object unit = Unit.INSTANCE;
        try {
            unit = forterManager != null? Boolean.valueOf(forterManager.logOut()) : null;
        } catch(Throwable throwable) {
            CrashReporter.recordException(throwable);
        }
        return unit;
    }
}
