/*
 * Koin definition that builds a NavigationCoordinator for an activity. It reads the activity from
 * the first definition parameter, so callers must supply it at index 0. It then resolves the
 * ResultHandler registered under DeveloperModuleList.resultHandlerQualifier and wraps that
 * handler.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.environment.NavigationCoordinator;
import app.navigation.events.ResultHandler;

public final class CheckoutPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CheckoutPresenterFactory INSTANCE = new CheckoutPresenterFactory();

    public CheckoutPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        org.koin.core.qualifier.Qualifier qualifier2 = DeveloperModuleList.resultHandlerQualifier;
        // Forwarding the same activity gives the ResultHandler definition the parameter it reads.
        // Without it, that lookup would receive no parameters.
        ActivityProvider3 activityProvider3 = new ActivityProvider3(activity);
        ResultHandler resultHandler = (ResultHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityProvider3);
        return new NavigationCoordinator(resultHandler);
    }
}
