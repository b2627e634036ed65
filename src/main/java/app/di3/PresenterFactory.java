/*
 * Koin definition that builds a NavigationRouterHolder for an activity passed as parameter 0. It
 * resolves the ResultHandler under resultHandlerQualifier with the same activity forwarded via
 * ActivityProvider, the same lookup CheckoutPresenterFactory makes. DeveloperViewBinder requests a
 * NavigationRouterHolder with the fragment's host activity, which is the parameter this definition
 * reads.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.navigation.events.ResultHandler;

import support.navigation.NavigationRouterHolder;

public final class PresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        org.koin.core.qualifier.Qualifier qualifier2 = DeveloperModuleList.resultHandlerQualifier;
        ActivityProvider activityProvider = new ActivityProvider(activity);
        ResultHandler resultHandler = (ResultHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityProvider);
        return new NavigationRouterHolder(resultHandler);
    }
}
