/*
 * Builds a JsonRepositoryHolder for Koin around the CampaignRepository bound in the scope,
 * returning a new holder per call.
 */
package app.di;

import app.checkout2.JsonRepositoryHolder;
import app.zalvevel.CampaignRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionFactory2 extends Lambda<JsonRepositoryHolder> implements Function2<Scope, DefinitionParameters, JsonRepositoryHolder> {

    /**
     * One stateless instance shared by all registrations.
     */
    public static final SessionFactory2 INSTANCE = new SessionFactory2();

    public SessionFactory2() {
        super(2);
    }

    @Override
    public JsonRepositoryHolder invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved unqualified with no parameters; Koin throws if CampaignRepository has no
        // binding, so the holder is never built without a repository.
        Object campaignRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(CampaignRepository.class), null, null);
        return new JsonRepositoryHolder((CampaignRepository) campaignRepository);
    }
}
