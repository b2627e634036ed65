/*
 * Koin factory definition that wraps the device vibrator service in a new VibratorHaptics on each
 * resolution, using the Android Context registered with Koin.
 */
package app.di;

import android.os.Vibrator;
import app.haptics.VibratorHaptics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class VibratorHelperFactory extends Lambda implements Function2 {
    public static final VibratorHelperFactory INSTANCE = new VibratorHelperFactory();

    public VibratorHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The literal is the name Context.VIBRATOR_SERVICE uses; getSystemService returns null for
        // a service the platform does not provide, and the cast below passes that null on.
        Object systemService = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope2).getSystemService("vibrator");
        return new VibratorHaptics((Vibrator) systemService);
    }
}
