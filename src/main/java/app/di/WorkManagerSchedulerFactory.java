/*
 * Koin definition that creates a WorkManagerScheduler from the Android context; WorkServicesModule
 * registers it as a single bound to WorkEnqueuer, so the first instance built is kept.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.work.WorkManagerScheduler;

public final class WorkManagerSchedulerFactory extends Lambda<WorkManagerScheduler> implements Function2<Scope, DefinitionParameters, WorkManagerScheduler> {
    public static final WorkManagerSchedulerFactory INSTANCE = new WorkManagerSchedulerFactory();

    public WorkManagerSchedulerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WorkManagerScheduler invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The "$this$single" label matches that single registration and only appears in the
        // message when scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new WorkManagerScheduler(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
