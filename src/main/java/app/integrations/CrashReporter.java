package app.integrations;

import app.text.range.Substrings;

import checks.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.ClassReference;
import runtime.Reflection;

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
        Intrinsics.checkNotNullParameter(throwable, "throwable");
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
            Intrinsics.checkNotNullParameter(jClass, "jClass");

            if (!jClass.isAnonymousClass()) {
                if (jClass.isLocalClass()) {
                    String name = jClass.getSimpleName();
                    Method enclosingMethod = jClass.getEnclosingMethod();
                    if (enclosingMethod != null) {
                        Substrings.substringAfter(name, enclosingMethod.getName() + "$");
                    } else {
                        Constructor<?> enclosingConstructor = jClass.getEnclosingConstructor();
                        if (enclosingConstructor != null) {
                            Substrings.substringAfter(name, enclosingConstructor.getName() + "$");
                        } else {
                            Substrings.substringAfter(name, '$');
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
        Intrinsics.checkNotNullParameter(identifier, "identifier");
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
