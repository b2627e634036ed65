/*
 * Starts the account screen setup with the welcome modules plus a test module supplying
 * OrderingSettings and a Navigator proxy registered as FragmentNavigator. It then inflates the
 * welcome landing's view through ScreenInflation.inflateFragmentViewWith. The test checks that the
 * block runs once, on the holder whose view is the returned root. It also checks that clicking the
 * login button makes the navigator start SignUpFlow.instance. The proxy only records startFlow
 * arguments, so navigation is observed without any screen opening.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;
import com.meldelia.levelup.ui.screen.welcome.view.activity.WelcomeActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.OrderingSettings;
import app.fab.ScreenInflation;
import app.flow.SignUpFlow;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.ui.base2.BaseViewHolder;
import config.ResourcesConfigurationStorage;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * The shared screen framework under the names the screens call it by: the registration landing's view holder
 * (WelcomeModuleList.screenViewBinder) is built through inflateFragmentView with the holder parameters one by one,
 * its block runs on the holder before the root view comes back, and the bound holder's login button starts the
 * sign-up flow through the fragment navigator.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScreenFrameworkTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Each flow passed to the proxy's startFlow, in call order; the test expects exactly one.
     */
    private final List<Object> started = new ArrayList<>();
    private AccountScreens screens;
    private Navigator navigator;

    @Before
    public void setUp() {
        // Definitions are added by hand as BeanDefinition objects; OrderingSettings is a Single,
        // so each lookup in the context gets one instance built over the app's resources
        // configuration.
        final Module module = new Module(false, false);
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(OrderingSettings.class), null,
                (scope, parameters) -> new OrderingSettings(new ResourcesConfigurationStorage(context)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The proxy answers every call with null, so only methods returning void or an object can
        // be called on it; startFlow calls also record their first argument.
        navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[]{Navigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("startFlow")) {
                        started.add(args[0]);
                    }
                    return null;
                });
        // Registered as a Factory, yet the lambda hands back the same proxy each time, so every
        // lookup shares the one started list.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, (scope, parameters) -> navigator,
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
        // The welcome modules and the test module are added to screens.extra before start() is
        // called; tearDown calls stop() to pair with it.
        screens = new AccountScreens(context);
        screens.extra.addAll(new WelcomeModuleList().getModules());
        screens.extra.add(module);
        screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void landingInflatesAndBindsThroughTheFramework() {
        final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        final Fragment landing = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        final List<BaseViewHolder<?, ?, ?>> bound = new ArrayList<>();

        // The empty Object[] is the holder parameter list; the block is a Kotlin function called
        // from Java, so it must return Unit.INSTANCE.
        final View view = ScreenInflation.inflateFragmentViewWith(landing, WelcomeModuleList.screenViewBinder,
                LayoutInflater.from(activity), new FrameLayout(activity), new Object[0], holder -> {
                    bound.add(holder);
                    return Unit.INSTANCE;
                });

        assertEquals(1, bound.size());
        // Identity ties the returned root to the holder the block saw, showing the block ran on
        // the holder whose view came back.
        assertSame(bound.get(0).view, view);
        view.findViewById(R.id.levelup_registration_landing_login).performClick();
        assertEquals(1, started.size());
        // SignUpFlow.instance is one shared object, so assertSame shows the login button picked
        // this flow.
        assertSame(SignUpFlow.instance, started.get(0));
    }
}
