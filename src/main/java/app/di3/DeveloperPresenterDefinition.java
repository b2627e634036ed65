/*
 * Koin factory body for SessionCleaner. It reads the host activity from the first definition
 * parameter, then resolves an AppRestarter and a SessionLogout from the scope, passing that
 * activity on to each lookup as its parameter.
 */
package app.di3;

import androidx.appcompat.app.AppCompatActivity;
import com.meldelia.levelup.ui.activity.SessionLogout;
import app.environment.SessionCleaner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.restart.AppRestarter;

public final class DeveloperPresenterDefinition extends Lambda implements Function2 {
    public static final DeveloperPresenterDefinition INSTANCE = new DeveloperPresenterDefinition();

    public DeveloperPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        // Throws when resolved without parameters, so the activity must be supplied by whoever
        // requests SessionCleaner.
        AppCompatActivity hostActivity = (AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        // Each lookup gets its own parameter function wrapping the same activity. Without it, the
        // AppRestarter body's elementAt(0) would find no parameter and throw.
        return new SessionCleaner((AppRestarter) scope.get(Reflection.getOrCreateKotlinClass(AppRestarter.class), null, new ActivityHostProvider(hostActivity)), (SessionLogout) scope.get(Reflection.getOrCreateKotlinClass(SessionLogout.class), null, new ActivityHostSupplier(hostActivity)));
    }
}
