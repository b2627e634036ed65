package navigation.factory;

import androidx.fragment.app.p;
import app.devmenu.AccessGate;
import app.navigation.navigator.Navigator;
import developer.settings.GarneMexSettings;
import j00.h_2;
import app.jalnerio.b_2;
import u00.a_2;
import u00.l_2;
import v00.i_2;
import wc.e_2;

/**
 * Holds static creator hooks that must be assigned before any factory or createNavigator runs.
 */
public final class NavigatorProvider {

    public static l_2<? super p, ? extends Navigator> navigatorCreator;

    public static a_2<? extends AccessGate> accessUseCaseCreator;

    public static a_2<GarneMexSettings> configurationCreator;

    /**
     * The factories read their creator field only when invoked, so a creator assigned after class
     * init is still picked up.
     */
    public static final h_2 accessUseCase = (h_2) b_2.u(AccessUseCaseFactory.instance);

    public static final h_2 configuration = (h_2) b_2.u(ConfigurationFactory.instance);

    public static final class AccessUseCaseFactory extends i_2 implements a_2 {

        public static final AccessUseCaseFactory instance = new AccessUseCaseFactory();

        public AccessUseCaseFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // An unassigned creator never produces a value; the call ends in a throw.
            a_2 creator = accessUseCaseCreator;
            if (creator == null) {
                e_2.i0("accessUseCaseCreator");
                throw null;
            }
            return (AccessGate) creator.invoke();
        }

    }
    public static final class ConfigurationFactory extends i_2 implements a_2 {

        public static final ConfigurationFactory instance = new ConfigurationFactory();

        public ConfigurationFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            a_2<GarneMexSettings> creator = configurationCreator;
            if (creator == null) {
                e_2.i0("configurationCreator");
                throw null;
            }
            return creator.invoke();
        }
    }
    public static final Navigator createNavigator(p activity) {
        e_2.v(activity, "activity");
        // The hook is read on every call, so reassigning it affects only navigators created
        // afterwards.
        l_2 creator = navigatorCreator;
        if (creator == null) {
            e_2.i0("navigatorCreator");
            throw null;
        }
        return (Navigator) creator.invoke(activity);
    }
}
