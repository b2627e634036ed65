/*
 * Koin definition lambda that assembles a RewardsStateLoader from three collaborators: an
 * AppConstantsLoader, a UserStateProvider and a CampaignStatusLoader. Each is resolved by type
 * from the calling scope, with no qualifier.
 */
package app.contentfeed3;

import app.campaign2.CampaignStatusLoader;
import app.checkout2.AppConstantsLoader;
import app.checkout2.UserStateProvider;
import app.loyalty.details.RewardsStateLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContentFeedInteractorFactory extends Lambda implements Function2 {
    public static final ContentFeedInteractorFactory INSTANCE = new ContentFeedInteractorFactory();

    public ContentFeedInteractorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;

        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");

        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // The three lookups run left to right in argument order. If any type has no visible
        // definition, Koin throws before the loader is constructed, so no partly wired instance is
        // ever returned.
        return new RewardsStateLoader((AppConstantsLoader) scope.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), (Qualifier) null, (Function0) null), (UserStateProvider) scope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), (Qualifier) null, (Function0) null), (CampaignStatusLoader) scope.get(Reflection.getOrCreateKotlinClass(CampaignStatusLoader.class), (Qualifier) null, (Function0) null));
    }
}
