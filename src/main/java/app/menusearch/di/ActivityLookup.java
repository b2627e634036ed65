/*
 * Kotlin function object that supplies Koin definition parameters containing only the given
 * activity, so a definition reading parameter 0 as an AppCompatActivity receives it.
 */
package app.menusearch.di;

public final class ActivityLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.appcompat.app.AppCompatActivity activity;

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }

    public ActivityLookup(androidx.appcompat.app.AppCompatActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }
}
