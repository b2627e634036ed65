/*
 * Sends throwables and a user id to FirebaseCrashlytics through a holder singleton, acting only
 * when the holder class loaded and its SDK handle is set. The static initializer resolves the
 * holder once, and each method checks both the holder and the handle before calling the SDK, so a
 * missing SDK turns every call into a no-op.
 */
package app.integrations;

import kotlin.text.StringsKt;

import app.integrations.CrashlyticsHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class CrashReporter {
    public static final CrashReporter instance;

    public static final CrashlyticsHolder crashlyticsSdk;

    static {
        CrashReporter crashReporter = null;
        instance = crashReporter;

        // A NoClassDefFoundError here leaves crashlyticsSdk null instead of failing class
        // initialization, so the rest of the app can run without the SDK.
        Object crashInstantiate = null;
        try {
            crashInstantiate = CrashlyticsHolder.INSTANCE;
        } catch(NoClassDefFoundError noClassDefFoundError) {
            //Do nothing.
        }
        crashlyticsSdk = (CrashlyticsHolder) crashInstantiate;
    }



    public static final void recordException(final Throwable throwable) {

        // This check sits outside the try block, so a null throwable throws to the caller rather
        // than being swallowed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        try {
            if(crashlyticsSdk != null) {
                // The handle is read from the holder's static field, and it can still be null
                // after the holder itself has loaded.
                FirebaseCrashlytics firebaseCrashlytics = CrashlyticsHolder.crashlytics;
                if(firebaseCrashlytics != null) {
                    // Only Exception is caught, so an Error thrown while recording propagates to
                    // the caller; the catch never reports again, so recording cannot recurse.
                    firebaseCrashlytics.recordException(throwable);
                }
            }
        } catch(Exception e) {
            // Resolves this class's simple name; the result is not used.
            Class<?> jClass = ((ClassReference) Reflection.getOrCreateKotlinClass(CrashReporter.class)).getJClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");

            if (!jClass.isAnonymousClass()) {
                if (jClass.isLocalClass()) {
                    String name = jClass.getSimpleName();
                    Method enclosingMethod = jClass.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        StringsKt.substringAfter(name, enclosingMethod.getName() + "$", name);
                    } else {
                        Constructor<?> enclosingConstructor = jClass.getEnclosingConstructor();
                        if (enclosingConstructor != null) {
                            StringsKt.substringAfter(name, enclosingConstructor.getName() + "$", name);
                        } else {
                            StringsKt.substringAfter(name, '$', name);
                        }
                    }
                } else if (jClass.isArray()) {
                    Class<?> componentType = jClass.getComponentType();
                    if (componentType.isPrimitive()) {
                        String simpleName = ClassReference.Companion.getClassSimpleName(componentType);
                    }
                } else {
                    String simpleName2 = ClassReference.Companion.getClassSimpleName(jClass);
                }
            }
        }
    }

    /**
     * Same as recordException.
     */
    public static final void report(final Throwable throwable) {
        recordException(throwable);
    }

    public static final void setUserId(final String identifier) {

        // A null identifier throws here, before the try, and reaches the caller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        try {
            if(crashlyticsSdk != null) {
                FirebaseCrashlytics firebaseCrashlytics = CrashlyticsHolder.crashlytics;
                if(firebaseCrashlytics != null) {
                    firebaseCrashlytics.setUserId(identifier);
                }
            }
        } catch(Throwable throwable) {
            // Failures go to recordException, whose own catch does not report, so this cannot
            // loop.
            CrashReporter.recordException(throwable);
        }
    }
}
