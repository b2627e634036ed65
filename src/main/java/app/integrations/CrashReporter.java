package app.integrations;

import kotlin.text.StringsKt;

import checks.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Static wrapper for Crashlytics. Every call does nothing when the SDK class cannot be loaded or
 * no Crashlytics instance is set.
 */
public final class CrashReporter {
    public static final CrashReporter instance;

    public static final Intrinsics crashlyticsSdk;

    static {
        CrashReporter crashReporter = null;
        // Always null; use the static methods.
        instance = crashReporter;

        // A NoClassDefFoundError leaves this null, and every method then skips the SDK.
        Object crashInstantiate = null;
        try {
            crashInstantiate = Intrinsics.INSTANCE;
        } catch(NoClassDefFoundError noClassDefFoundError) {
            //Do nothing.
        }
        crashlyticsSdk = (Intrinsics) crashInstantiate;
    }



    public static final void recordException(final Throwable throwable) {

        // This check sits outside the try, so a null throwable throws to the caller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only Exception is caught here, so an Error from Crashlytics still propagates. Failures
        // here are never reported again, so the other bridges can route their errors here without
        // looping.
        try {
            if(crashlyticsSdk != null) {
                FirebaseCrashlytics firebaseCrashlytics = Intrinsics.crashlytics;
                if(firebaseCrashlytics != null) {
                    firebaseCrashlytics.recordException(throwable);
                }
            }
        } catch(Exception e) {
            // Resolves this class's simple name; the result is not used.
            Class<?> jClass = ((ClassReference) Reflection.getOrCreateKotlinClass(CrashReporter.class)).jClass;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");

            if (!jClass.isAnonymousClass()) {
                if (jClass.isLocalClass()) {
                    String name = jClass.getSimpleName();
                    Method enclosingMethod = jClass.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        StringsKt.substringAfter$default(name, enclosingMethod.getName() + "$", null, 2, null);
                    } else {
                        Constructor<?> enclosingConstructor = jClass.getEnclosingConstructor();
                        if (enclosingConstructor != null) {
                            StringsKt.substringAfter$default(name, enclosingConstructor.getName() + "$", null, 2, null);
                        } else {
                            StringsKt.substringAfter$default(name, '$', null, 2, null);
                        }
                    }
                } else if (jClass.isArray()) {
                    Class<?> componentType = jClass.getComponentType();
                    if (componentType.isPrimitive()) {
                        String simpleName = (String) ClassReference.simpleNames.get(componentType.getName());
                    }
                } else {
                    String simpleName2 = (String) ClassReference.simpleNames.get(jClass.getName());
                }
            }
        }
    }

    public static final void setUserId(final String identifier) {

        // This check sits outside the try, so a null identifier throws to the caller rather than
        // being reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        try {
            if(crashlyticsSdk != null) {
                FirebaseCrashlytics firebaseCrashlytics = Intrinsics.crashlytics;
                if(firebaseCrashlytics != null) {
                    firebaseCrashlytics.setUserId(identifier);
                }
            }
        } catch(Throwable throwable) {
            // Reports through recordException, which handles its own failures instead of calling
            // back here.
            CrashReporter.recordException(throwable);
        }
    }
}
