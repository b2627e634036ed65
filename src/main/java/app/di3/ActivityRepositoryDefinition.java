/*
 * Koin factory body for AppRestarter, registered by DeveloperSecondaryModule. It takes the host
 * activity from the first definition parameter and builds a restarter around a view model obtained
 * for that activity through activityViewModel.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.restart.AppRestarter;
import ui.NavigationViewModelsKt;

public final class ActivityRepositoryDefinition extends Lambda implements Function2 {
    public static final ActivityRepositoryDefinition INSTANCE = new ActivityRepositoryDefinition();

    public ActivityRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // elementAt throws when no parameter is present, so AppRestarter must be resolved with
        // parametersOf(activity), as ActivityHostProvider supplies.
        AppCompatActivity hostActivity = (AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        return new AppRestarter(NavigationViewModelsKt.activityViewModel(scope, hostActivity, 0));
    }
}
