/*
 * Koin parameter supplier. When invoked, it wraps the captured activity in DefinitionParameters,
 * which the resolved definition reads as its first argument.
 */
package transactionhistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityHolder extends Lambda implements Function0 {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }

    public ActivityHolder(androidx.appcompat.app.AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }
}
