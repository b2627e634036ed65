/*
 * Koin supplier for the VisitBasedStatusItemFactory binding in ContentFeedModule2. It builds a
 * VisitStatusMapperImpl around a RewardsTitleFormatter resolved from the scope with no qualifier
 * and no parameters.
 */
package app.contentfeed3;

import app.campaign2.RewardsTitleFormatter;
import app.feed.campaign.VisitStatusMapperImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentFeedPresenterFactory2 extends Lambda implements Function2 {
    public static final ContentFeedPresenterFactory2 INSTANCE = new ContentFeedPresenterFactory2();

    public ContentFeedPresenterFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call does a new formatter lookup and builds a new mapper. The parameters are only
        // null-checked and are otherwise ignored.
        return new VisitStatusMapperImpl((RewardsTitleFormatter) scope.get(Reflection.getOrCreateKotlinClass(RewardsTitleFormatter.class), null, null));
    }
}
