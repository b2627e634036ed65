package app.di3;

import androidx.appcompat.app.e_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.restart.AppRestarter;
import ui.NavigationViewModelsKt;

/**
 * Registered as the AppRestarter definition in DeveloperSecondaryModule. Each call builds a new
 * AppRestarter around a view model tied to the host activity.
 */
public final class ActivityRepositoryDefinition extends Lambda implements Function2 {
    public static final ActivityRepositoryDefinition INSTANCE = new ActivityRepositoryDefinition();

    public ActivityRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        // The host activity arrives as parameter 0, so every request for AppRestarter must supply
        // it.
        e_2 hostActivity = (e_2) androidx.activity.j_2.f(scope, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", e_2.class, 0);
        return new AppRestarter(NavigationViewModelsKt.activityViewModel(scope, hostActivity, 0));
    }
}
