/*
 * Koin factory callback that wraps the CampaignApi bound in the resolving scope in a new
 * RemoteCampaignRepository on every resolution. The static instance carries no state and is
 * reused.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import repository.RemoteCampaignRepository;
import com.meldelia.levelup.core.net.api.CampaignApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigFactory extends Lambda implements Function2 {
    public static final ConfigFactory instance = new ConfigFactory();

    public ConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so it takes the default CampaignApi
        // binding and throws if none is registered.
        return new RemoteCampaignRepository((CampaignApi) scope.get(Reflection.getOrCreateKotlinClass(CampaignApi.class), null, null));
    }
}
