/*
 * Checks the welcome screen with a hand-built Koin module. The module holds an OrderingSettings
 * singleton read from resource configuration and a factory returning a proxy Navigator that
 * records every flow passed to startFlow. The module is joined to the welcome module list in
 * AccountScreens, which is started before each test and stopped after it. The test sets up
 * WelcomeActivity, checks the landing fragment and its two tiles, clicks login and inspects what
 * the proxy recorded.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;
import com.meldelia.levelup.ui.screen.welcome.view.activity.WelcomeActivity;
import com.meldelia.levelup.ui.screen.welcome.view.screen.RegistrationLandingFragment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.OrderingSettings;
import app.flow.SignUpFlow;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import config.ResourcesConfigurationStorage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The welcome screen on a first launch: WelcomeActivity shows the registration landing, whose view
 * holder and navigation handler come from the screen's module list (WelcomeModuleList), and the
 * login button starts the sign-up flow.
 */
@RunWith(RobolectricTestRunner.class)
public final class WelcomeScreenTest {

    /**
     * Used both for the settings storage and for AccountScreens.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The first argument of each startFlow call on the proxy, in call order; JUnit makes a new
     * instance per test, so the list starts empty each time.
     */
    private final List<Object> started = new ArrayList<>();
    private AccountScreens screens;

    @Before
    public void setUp() {
        final Module module = new Module(false, false);
        // Single kind, so every lookup shares one OrderingSettings built from the resource
        // configuration.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(OrderingSettings.class), null,
                (scope, parameters) -> new OrderingSettings(new ResourcesConfigurationStorage(context)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The fragment navigator records the flows it is asked to start.
        final Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    // Only startFlow is recorded; any other Navigator call does nothing.
                    if (method.getName().equals("startFlow")) {
                        started.add(args[0]);
                    }
                    return null;
                });
        // Registered under FragmentNavigator's class. Factory kind runs the lambda on each lookup,
        // but it always returns the same proxy, so every lookup feeds the one started list.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, (scope, parameters) -> navigator,
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // As ModuleCollector loads them when the @Injectable screen attaches.
        screens = new AccountScreens(context);
        // The welcome modules are added first and this test module after them.
        screens.extra.addAll(new WelcomeModuleList().getModules());
        screens.extra.add(module);
        // Started in setUp so the definitions exist before the activity is built.
        screens.start();
    }

    @After
    public void tearDown() {
        // Stops the screens so these definitions do not carry into the next test.
        screens.stop();
    }

    @Test
    public void landingLoginStartsSignUp() {
        final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The landing fragment is placed straight into the activity's content view.
        final Fragment landing = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(RegistrationLandingFragment.class, landing.getClass());
        final View view = landing.requireView();
        // Ordering while logged out is off by default, so the order tile is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.levelup_registration_landing_order).getVisibility());
        // The login tile must be visible for the click below to be one a user could make.
        assertEquals(View.VISIBLE, view.findViewById(R.id.levelup_registration_landing_login).getVisibility());

        view.findViewById(R.id.levelup_registration_landing_login).performClick();
        // Exactly one flow is started by one click.
        assertEquals(1, started.size());
        // assertSame checks identity: the flow must be the shared SignUpFlow.instance object, not
        // merely an equal one.
        assertSame(SignUpFlow.instance, started.get(0));
    }
}
