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
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope2, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        // getSystemService may return null, and casting null succeeds, so VibratorHaptics can
        // receive a null Vibrator.
        Object systemService = wc.e_2.n(scope2).getSystemService("vibrator");
        return new VibratorHaptics((Vibrator) systemService);
    }
}
