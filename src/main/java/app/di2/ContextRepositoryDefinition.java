package app.di2;

import androidx.navigation.s_2;

import app.featureflags.FeatureSettings;

import scope.Scope;

import parameters.ParametersHolder;

import functions.Function2;

import runtime.Lambda;

import checks.Intrinsics;

/**
 * Factory lambda for FeatureSettings, registered in CoreModule; every invocation builds a new
 * instance.
 */
public final class ContextRepositoryDefinition extends Lambda implements Function2 {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    public ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.v(factory, "$this$factory");
        Intrinsics.v(it, "it");
        // The only constructor argument is s_2.D applied to this scope.
        return new FeatureSettings(s_2.D(factory));
    }
}
