package app.allevex;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Parameter supplier for the ResultHandler lookup in FavoriteOrdersPresenterFactory. It evaluates
 * parametersOf on the activity each time.
 */
public final class FavoriteOrdersActivityGetter extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public FavoriteOrdersActivityGetter(AppCompatActivity appCompatActivity) {
        super(0);
        this.activity = appCompatActivity;
    }

    @Override // u00.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
