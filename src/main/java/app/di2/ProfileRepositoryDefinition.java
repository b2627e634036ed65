package app.di2;

import app.attributes.FeatureConfigMapper;

import app.checkout2.AppConstantsLoader;

import scope.Scope;

import parameters.ParametersHolder;

import functions.Function2;

import runtime.Lambda;
import runtime.Reflection;

import checks.Intrinsics;

/**
 * Factory lambda for FeatureConfigMapper; every invocation builds a new mapper, and nothing is
 * cached.
 */
public final class ProfileRepositoryDefinition extends Lambda implements Function2 {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.v(factory, "$this$factory");
        Intrinsics.v(it, "it");
        // AppConstantsLoader is resolved from the calling scope with no qualifier and no
        // parameters.
        return new FeatureConfigMapper((AppConstantsLoader) factory.a(Reflection.a(AppConstantsLoader.class), null, null));
    }
}
