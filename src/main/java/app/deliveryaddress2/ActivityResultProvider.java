package app.deliveryaddress2;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Parameter supplier for the ActivityHolder lookup. It evaluates parametersOf on the activity each time
 * it is invoked.
 */
public final class ActivityResultProvider extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public ActivityResultProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.activity = appCompatActivity;
    }

    @Override // u00.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
