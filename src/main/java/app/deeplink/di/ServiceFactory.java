/*
 * Koin factory that assembles HomeDependencies from three scope lookups, LocalConstantsRepository,
 * CurrentUserRepository and ScanStore, each by type with no qualifier or parameters. FeatureModule
 * registers it as a factory, so each HomeDependencies request repeats these three lookups.
 */
package app.deeplink.di;

import home.session.HomeDependencies;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;

import app.campaign.ScanStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        final org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are checked non-null but otherwise unused; if any of the three
        // types cannot be resolved, Koin's get throws and no HomeDependencies is built.
        return new HomeDependencies(
                (LocalConstantsRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(
                LocalConstantsRepository.class), null, null),
                (CurrentUserRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(
                CurrentUserRepository.class), null, null),
                (ScanStore)$this$factory.get(Reflection.getOrCreateKotlinClass(
                ScanStore.class), null, null));
    }
}
