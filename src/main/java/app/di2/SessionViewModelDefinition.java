/*
 * Koin factory body that builds an AttributesProvider from five collaborators resolved in the
 * scope. CoreModule registers it as the AttributesProvider factory, and both MParticle worker
 * builders request it.
 */
package app.di2;

import app.attributes.AttributesProvider;
import app.attributes.FeatureConfigMapper;

import app.featureflags.FeatureSettings;

import app.fcm.FcmTokenRepository;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocationStatusSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class SessionViewModelDefinition extends Lambda implements Function2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Both arguments must be non-null, though the parameters are not read.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order: FeatureConfigMapper, LocationStatusSource,
        // FeatureSettings, FcmTokenRepository and CurrentUserRepository. The first and third are
        // CoreModule factories, so each call also constructs a new FeatureConfigMapper and
        // FeatureSettings.
        return new AttributesProvider((FeatureConfigMapper) factory.get(Reflection.getOrCreateKotlinClass(FeatureConfigMapper.class), null, null), (LocationStatusSource) factory.get(Reflection.getOrCreateKotlinClass(LocationStatusSource.class), null, null), (FeatureSettings) factory.get(Reflection.getOrCreateKotlinClass(FeatureSettings.class), null, null), (FcmTokenRepository) factory.get(Reflection.getOrCreateKotlinClass(FcmTokenRepository.class), null, null), (CurrentUserRepository) factory.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null));
    }
}
