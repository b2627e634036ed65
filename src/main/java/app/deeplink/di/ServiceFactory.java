package app.deeplink.di;

import home.session.HomeDependencies;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;

import app.campaign.ScanStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered unqualified in FeatureModule for HomeDependencies, which ViewModelFactory requests
 * with a null qualifier.
 */
public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 $this$factory = (l20.b_2) receiver;
        final i20.a_2 it = (i20.a_2) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is LocalConstantsRepository, CurrentUserRepository, ScanStore; all
        // three are requested without a qualifier.
        return new HomeDependencies(
                (LocalConstantsRepository)$this$factory.a(Reflection.getOrCreateKotlinClass(
                LocalConstantsRepository.class), null, null),
                (CurrentUserRepository)$this$factory.a(Reflection.getOrCreateKotlinClass(
                CurrentUserRepository.class), null, null),
                (ScanStore)$this$factory.a(Reflection.getOrCreateKotlinClass(
                ScanStore.class), null, null));
    }
}
