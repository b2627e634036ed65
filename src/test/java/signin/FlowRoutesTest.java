package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flow.DismissFlow;
import app.flow.Flow;
import app.flow.MarkerFlowB2;
import app.flow.MarkerFlowE;
import app.flow.NavigateUp;
import app.flow.PlainFlowB;
import app.navigation.navigator.ActivityNavigator;
import app.navigation10.FlowRouter;
import pay.ServerUser;

/**
 * The flows built screens start that had no route: each opens the screen its caller implies
 * (the developer menu's showcases, the map's location settings, the root screen after log-out),
 * and DismissFlow closes the screen that starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class FlowRoutesTest {

    @After
    public void tearDown() {
        ServerUser.stopServer(null);
    }

    private static FlowRouter router() {
        return (FlowRouter) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.FlowIntentProvider.class),
                com.meldelia.levelup.navigation.di.NavigationModuleList.sdkFlowFactoryKey, null);
    }

    private static String screen(final Flow flow) {
        return router().createIntent(flow).getComponent().getClassName();
    }

    @Test
    public void eachStartedFlowHasItsScreen() {
        assertEquals("com.meldelia.levelup.design.showcase.compose.view.ComposeShowcaseActivity", screen(MarkerFlowB2.INSTANCE));
        assertEquals("com.meldelia.levelup.design.showcase.view.TaldaZoActivity", screen(MarkerFlowE.INSTANCE));
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", router().createIntent(PlainFlowB.instance).getAction());
        final Intent up = router().createIntent(NavigateUp.INSTANCE);
        assertEquals(router().createIntent(app.flow.EmptyFlowTwo.instance).getAction(), up.getAction());
        assertNotEquals(0, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void dismissClosesTheScreenThatStartsIt() {
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final ActivityNavigator navigator = (ActivityNavigator) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null,
                () -> DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(DismissFlow.INSTANCE, 5);
        assertTrue(host.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
