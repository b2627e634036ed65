/*
 * Koin definition lambda that builds a SpendStatusMapperImpl, wiring in a RewardsTitleFormatter
 * resolved from the calling scope each time it runs.
 */
package app.contentfeed3;

import app.campaign2.RewardsTitleFormatter;
import app.feed.campaign.SpendStatusMapperImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ContentFeedBannerFactory extends Lambda implements Function2 {
    public static final ContentFeedBannerFactory INSTANCE = new ContentFeedBannerFactory();

    public ContentFeedBannerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The formatter is looked up by type alone, with no qualifier and no parameters, so any
        // unqualified RewardsTitleFormatter definition the scope can see is used. Koin throws if
        // none is registered.
        return new SpendStatusMapperImpl((RewardsTitleFormatter) scope.get(Reflection.getOrCreateKotlinClass(RewardsTitleFormatter.class), (Qualifier) null, (Function0) null));
    }
}
