/*
 * Koin definition body that builds a CampaignRepository from a CampaignRepresentationApi and a
 * CampaignDetailsDao resolved from the scope.
 */
package app.di;

import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.campaign.CampaignDetailsDao;
import app.zalvevel.CampaignRepository;

public final class CartFactory2 extends Lambda implements Function2 {
    public static final CartFactory2 INSTANCE = new CartFactory2();

    public CartFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The API comes from whatever definition the container holds for that type.
        // ServiceApiFactory is one body that produces it, through ServiceFactory.create. The DAO
        // lookup runs second, in argument order.
        return new CampaignRepository((CampaignRepresentationApi) scope.get(Reflection.getOrCreateKotlinClass(CampaignRepresentationApi.class), null, null), (CampaignDetailsDao) scope.get(Reflection.getOrCreateKotlinClass(CampaignDetailsDao.class), null, null));
    }
}
