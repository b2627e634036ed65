package app.di2;

import app.attributes.AttributesProvider;
import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import app.fcm.FcmTokenRepository;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocationStatusSource;

import scope.Scope;

import parameters.ParametersHolder;

import functions.Function2;

import runtime.Lambda;
import runtime.Reflection;

import checks.Intrinsics;

/**
 * Factory lambda for AttributesProvider; every invocation builds a new provider.
 */
public final class SessionViewModelDefinition extends Lambda implements Function2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.v(factory, "$this$factory");
        Intrinsics.v(it, "it");
        // The five dependencies are resolved by type alone from the same scope, in constructor
        // order. FeatureConfigMapper and FeatureSettings come from the factories CoreModule
        // registers.
        return new AttributesProvider((FeatureConfigMapper) factory.a(Reflection.a(FeatureConfigMapper.class), null, null), (LocationStatusSource) factory.a(Reflection.a(LocationStatusSource.class), null, null), (FeatureSettings) factory.a(Reflection.a(FeatureSettings.class), null, null), (FcmTokenRepository) factory.a(Reflection.a(FcmTokenRepository.class), null, null), (CurrentUserRepository) factory.a(Reflection.a(CurrentUserRepository.class), null, null));
    }
}
