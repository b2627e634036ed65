package app.deeplink.di;

import home.session.HomeDependencies;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;

import app.campaign.ScanStore;

import u00.p;

import v00.w_2;

import wc.e_2;

/**
 * Registered unqualified in FeatureModule for HomeDependencies, which ViewModelFactory requests
 * with a null qualifier.
 */
public final class ServiceFactory extends v00.i_2 implements p {
    public static final ServiceFactory INSTANCE = new ServiceFactory();
    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 $this$factory = (l20.b_2) receiver;
        final i20.a_2 it = (i20.a_2) parameters;
        e_2.v($this$factory, "$this$factory");
        e_2.v(it, "it");
        // Constructor order is LocalConstantsRepository, CurrentUserRepository, ScanStore; all
        // three are requested without a qualifier.
        return new HomeDependencies(
                (LocalConstantsRepository)$this$factory.a(w_2.a(
                LocalConstantsRepository.class), null, null),
                (CurrentUserRepository)$this$factory.a(w_2.a(
                CurrentUserRepository.class), null, null),
                (ScanStore)$this$factory.a(w_2.a(
                ScanStore.class), null, null));
    }
}
