package app.navigation10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.config.FlowConfiguration;
import app.flow.Flow;
import app.screen.Screen;

import com.kurejuicebar.kurejuicebar.android.app.R;

import config.CompositeConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every flow FlowRouter routes and every screen SdkScreenFragmentFactory maps must lead to a class
 * that exists: an activity declared in the manifest for a flow, a fragment for a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowRouterRoutesTest {

    private Context context;
    private FlowConfiguration configuration;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        configuration = new FlowConfiguration(new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context)));
    }

    /** The shared instance of a stateless flow or screen (INSTANCE or instance), or null. */
    private static Object sharedInstance(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                return field.get(null);
            }
        }
        return null;
    }

    @Test
    public void everyStatelessFlowOpensADeclaredActivity() throws Exception {
        FlowRouter router = new FlowRouter(configuration, new NavigationIntentFactory(context));
        List<String> unresolved = new ArrayList<>();
        int checked = 0;
        for (Object key : router.routes.keySet()) {
            Class<?> flowClass = kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) key);
            Object flow = sharedInstance(flowClass);
            if (flow == null) {
                continue; // flows with arguments are built by their callers
            }
            Intent intent = router.createIntent((Flow) flow);
            String action = intent.getAction();
            if (intent.getComponent() == null && (action == null || action.startsWith("android."))) {
                continue; // system screens (settings, dialer, browser)
            }
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                unresolved.add(flowClass.getSimpleName() + " -> " + intent);
                continue;
            }
            Class.forName(info.activityInfo.name);
            checked++;
        }
        assertTrue("flows without a declared activity: " + unresolved, unresolved.isEmpty());
        assertTrue(checked > 20);
    }

    @Test
    public void everyStatelessScreenMakesAFragment() throws Exception {
        SdkScreenFragmentFactory factory = new SdkScreenFragmentFactory(configuration);
        int checked = 0;
        for (Object entry : ((Map<?, ?>) factory.screenMap).keySet()) {
            Class<?> screenClass = kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) entry);
            Object screen = sharedInstance(screenClass);
            if (screen == null) {
                continue;
            }
            Fragment fragment = factory.createFragment((Screen) screen);
            assertNotNull(screenClass.getSimpleName(), fragment);
            checked++;
        }
        assertTrue(checked > 15);
    }

    @Test
    public void actionStringResolvesToItsActivity() {
        Intent intent = new NavigationIntentFactory(context)
                .createIntentForResource(R.string.levelup_activity_home_v2);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(intent.toString(), info);
        assertEquals(context.getString(R.string.levelup_activity_home_v2), info.activityInfo.name);
    }

    @Test
    public void homeFlowFollowsTheConfiguredHome() {
        FlowRouter router = new FlowRouter(configuration, new NavigationIntentFactory(context));
        Intent intent = router.createIntent(new app.flow.HomeFlow());
        assertNotNull(intent);
        assertNotNull(context.getPackageManager().resolveActivity(intent, 0));
    }
}
