package app.di2;

import androidx.navigation.s_2;

import app.featureflags.FeatureSettings;

import scope.Scope;

import parameters.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The only constructor argument is s_2.D applied to this scope.
        return new FeatureSettings(s_2.D(factory));
    }
}
