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
        l20.b_2 scope = (l20.b_2) o;
        // The activity must be the first passed parameter.
        androidx.appcompat.app.e_2 activity = (androidx.appcompat.app.e_2) androidx.activity.j_2.f(scope, "$this$factory", (i20.a_2) o1, "<name for destructuring parameter 0>", androidx.appcompat.app.e_2.class, 0);
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        j20.b_2 qualifier2 = DeveloperModuleList.resultHandlerQualifier;
        // Wrapping the activity defers its use until the provider is invoked, and the
        // result-handler qualifier goes with the lookup.
        ActivityProvider activityProvider = new ActivityProvider(activity);
        ResultHandler resultHandler = (ResultHandler) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, activityProvider);
        return new NavigationRouterHolder(resultHandler);
    }
}
