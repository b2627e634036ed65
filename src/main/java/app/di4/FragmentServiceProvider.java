/*
 * Resolves a Navigator for an activity: invoke asks Koin for the ActivityNavigator binding, hands
 * it the activity and 0 as definition parameters, and casts the result. INSTANCE is the shared
 * function object callers pass around.
 */
package app.di4;

import androidx.fragment.app.FragmentActivity;

import org.koin.java.KoinJavaComponent;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;

import org.koin.core.parameter.DefinitionParametersKt;
import com.meldelia.levelup.ui.application.LevelUpApplication;

import kotlin.jvm.functions.Function1;

public final class FragmentServiceProvider implements Function1<FragmentActivity, Navigator> {

    public static final FragmentServiceProvider INSTANCE = new FragmentServiceProvider();

    @Override
    public final Navigator invoke(FragmentActivity fragment) {
        // Reads a static field of the application class before the lookup.
        int initMarker = LevelUpApplication.flagNone;
        // Koin runs the parameter lambda while resolving, so the captured activity reaches the
        // ActivityNavigator definition.
        return (Navigator) KoinJavaComponent.get(
            ActivityNavigator.class, null, () -> DefinitionParametersKt.parametersOf(fragment, 0));
    }
}
