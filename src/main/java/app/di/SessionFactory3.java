/*
 * Koin definition body for CampaignProgressUseCase. It combines AppConstantsLoader,
 * LocationStatusProvider, CustomGalnoVexRepository and RemoteCampaignRepository from the scope.
 */
package app.di;

import app.checkout2.AppConstantsLoader;
import app.checkout2.CampaignProgressUseCase;
import app.checkout2.LocationStatusProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.CustomGalnoVexRepository;
import repository.RemoteCampaignRepository;

public final class SessionFactory3 extends Lambda implements Function2 {
    public static final SessionFactory3 INSTANCE = new SessionFactory3();

    public SessionFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // PaymentFactory builds LocationStatusProvider, so each resolution here can run that body
        // and its two lookups as well. A failure in any nested lookup aborts this build.
        return new CampaignProgressUseCase((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null), (LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (CustomGalnoVexRepository) scope.get(Reflection.getOrCreateKotlinClass(CustomGalnoVexRepository.class), null, null), (RemoteCampaignRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteCampaignRepository.class), null, null));
    }
}
