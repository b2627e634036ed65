/*
 * Koin factory lambda that BriviBexModule binds to CameraUpdates. Each call builds a new
 * ContextCameraUpdates from the Android context registered with Koin. The definition parameters
 * are only null-checked.
 */
package app.brivibex;

import app.text.ContextCameraUpdates;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBoundFactory extends Lambda implements Function2 {
    public static final ContextBoundFactory INSTANCE = new ContextBoundFactory();

    public ContextBoundFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // androidContext needs the Android context to have been supplied when Koin was started.
        return new ContextCameraUpdates(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
