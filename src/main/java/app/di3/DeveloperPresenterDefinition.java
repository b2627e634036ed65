package app.di3;

import androidx.appcompat.app.e_2;
import com.meldelia.levelup.ui.activity.SessionLogout;
import app.environment.SessionCleaner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.restart.AppRestarter;

/**
 * Registered as the SessionCleaner definition in DeveloperSecondaryModule. The host activity must
 * be supplied as parameter 0.
 */
public final class DeveloperPresenterDefinition extends Lambda implements Function2 {
    public static final DeveloperPresenterDefinition INSTANCE = new DeveloperPresenterDefinition();

    public DeveloperPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        l20.b_2 scope = (l20.b_2) obj;
        e_2 hostActivity = (e_2) androidx.activity.j_2.f(scope, "$this$factory", (i20.a_2) obj2, "<name for destructuring parameter 0>", e_2.class, 0);
        // Both dependencies are requested with a provider built around the same activity. This
        // ties AppRestarter and SessionLogout to the same host.
        return new SessionCleaner((AppRestarter) scope.a(Reflection.getOrCreateKotlinClass(AppRestarter.class), null, new ActivityHostProvider(hostActivity)), (SessionLogout) scope.a(Reflection.getOrCreateKotlinClass(SessionLogout.class), null, new ActivityHostSupplier(hostActivity)));
    }
}
