package app.allevex;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Parameter supplier for the NavigationHolder lookup in FavoriteOrdersFeatureFactory. It evaluates
 * parametersOf on the activity each time.
 */
public final class FavoriteOrdersContextProvider extends Lambda implements Function0 {
    public final AppCompatActivity activity;

    public FavoriteOrdersContextProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.activity = appCompatActivity;
    }

    @Override // u00.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
