/*
 * Static holder through which application code plugs in factories for a Navigator, an AccessGate
 * and a GarneMexSettings object. The three creator fields must be assigned before use.
 * createNavigator invokes its creator on every call, while the two Lazy fields invoke theirs once
 * on first value access and keep the result. Reading any of them before its creator is set throws
 * Kotlin's uninitialized-property exception naming that field.
 */
package navigation.factory;

import androidx.fragment.app.FragmentActivity;
import app.devmenu.AccessGate;
import app.navigation.navigator.Navigator;
import developer.settings.GarneMexSettings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorProvider {

    public static Function1<? super FragmentActivity, ? extends Navigator> navigatorCreator;

    public static Function0<? extends AccessGate> accessUseCaseCreator;

    public static Function0<GarneMexSettings> configurationCreator;

    /**
     * Resolved on first value access, not at class load, so accessUseCaseCreator only has to be
     * set before that first read. Reassigning the creator afterwards does not replace a value
     * already produced.
     */
    public static final Lazy accessUseCase = (Lazy) LazyKt.lazy(AccessUseCaseFactory.instance);

    public static final Lazy configuration = (Lazy) LazyKt.lazy(ConfigurationFactory.instance);

    public static final class AccessUseCaseFactory extends Lambda implements Function0 {

        public static final AccessUseCaseFactory instance = new AccessUseCaseFactory();

        public AccessUseCaseFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reads the creator at call time. If the read or the creator throws, the lazy stores
            // nothing, so the next access runs this again.
            Function0 creator = accessUseCaseCreator;
            if (creator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accessUseCaseCreator");
                // Never reached, because the preceding call always throws. It only lets the
                // compiler see that the branch ends.
                throw null;
            }
            return (AccessGate) creator.invoke();
        }

    }
    public static final class ConfigurationFactory extends Lambda implements Function0 {

        public static final ConfigurationFactory instance = new ConfigurationFactory();

        public ConfigurationFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Function0<GarneMexSettings> creator = configurationCreator;
            if (creator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurationCreator");
                throw null;
            }
            return creator.invoke();
        }
    }
    public static final Navigator createNavigator(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // No caching happens here. Each call passes the activity to the current creator and casts
        // its result to Navigator.
        Function1 creator = navigatorCreator;
        if (creator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigatorCreator");
            throw null;
        }
        return (Navigator) creator.invoke(activity);
    }
}
