/*
 * Koin factory body that builds a ReviewScreenReducer from five dependencies resolved in the
 * calling scope. Two come from ReviewOrderModule by qualifier: the ViewStateMapper under
 * buttonStateReducer, which is the ButtonStateReducer, and the SectionFactory under
 * sectionFactory, which is a ReviewSectionFactory. MenuSettings and OrderingSettings are fetched
 * without a qualifier and are not registered in that module, so another loaded module must provide
 * them.
 */
package app.revieworder2;

import app.checkout.review2.SectionFactory;
import app.checkout3.ReviewScreenReducer;
import app.config.OrderingSettings;
import app.evvevo.IxleTraPreferences;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.ViewStateMapper;
import menu2.MenuSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderStateReducer extends Lambda implements Function2 {
    public static final ReviewOrderStateReducer instance = new ReviewOrderStateReducer();

    public ReviewOrderStateReducer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right, so if an earlier dependency is missing, the later
        // ones are never built. The buttonStateReducer qualifier is required because
        // ViewStateMapper has two entries.
        return new ReviewScreenReducer(
                (ViewStateMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ReviewOrderModuleList.buttonStateReducer, null),
                (IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null),
                (MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null),
                (OrderingSettings) scope.get(Reflection.getOrCreateKotlinClass(OrderingSettings.class), null, null),
                (SectionFactory) scope.get(Reflection.getOrCreateKotlinClass(SectionFactory.class), ReviewOrderModuleList.sectionFactory, null)
        );
    }
}
