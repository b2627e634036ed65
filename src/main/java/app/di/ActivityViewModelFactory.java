/*
 * Supplies Koin with a SessionLogout built from the Android application context and a
 * NotificationRegistrationScheduler, both taken from the calling scope.
 */
package app.di;

import com.meldelia.levelup.ui.activity.SessionLogout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import push.registration.NotificationRegistrationScheduler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactory extends Lambda<SessionLogout> implements Function2<Scope, DefinitionParameters, SessionLogout> {
    public static final ActivityViewModelFactory INSTANCE = new ActivityViewModelFactory();

    public ActivityViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SessionLogout invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null parameter holder is rejected here with a NullPointerException before any
        // dependency is resolved.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext(scope) reads the Context registered when Koin was started with
        // androidContext, so this throws if the container was started without one.
        return new SessionLogout(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (NotificationRegistrationScheduler) scope.get(Reflection.getOrCreateKotlinClass(NotificationRegistrationScheduler.class), null, null));
    }
}
