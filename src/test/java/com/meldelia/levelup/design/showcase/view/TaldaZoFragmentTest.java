/*
 * Checks that the design showcase fragment, opened on its main menu, lists six rows. The test
 * starts a global Koin context from the showcase modules, the view module and the navigation
 * modules. It puts a screen description into the fragment's arguments and attaches the fragment to
 * a Robolectric activity. It then counts the adapter items of the fragment's recycler view.
 */
package com.meldelia.levelup.design.showcase.view;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.di.ViewModule;
import app.element.ElementType2;
import app.screen.NavigationArgs;
import app.screen.TaldaZoScreen;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.di.TaldaZoModuleList;
import com.meldelia.levelup.navigation.di.NavigationModuleList;
import app.dialog.DialogFragmentFactory;
import app.flow.FlowIntentProvider;
import app.screen.ScreenFragmentFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The design showcase screen opens on its main menu: one row per exhibit. */
@RunWith(RobolectricTestRunner.class)
public final class TaldaZoFragmentTest {
    @After
    public void tearDown() {
        // The test starts Koin globally, so it has to be stopped after each test; otherwise the
        // next test's startKoin would find a context already running.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A stand-in for the SDK's navigation factories, which this screen does not reach. */
    private static <T> T stub(Class<T> type) {
        // The handler answers every call with null, so any method that returns a primitive would
        // throw NullPointerException on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }

    @Test
    public void showsTheMainMenu() {
        List<Module> modules = new ArrayList<>(new TaldaZoModuleList().getModules());
        // Builds a Koin module by using ViewModule.INSTANCE as the module's declaration function.
        modules.add(org.koin.dsl.ModuleKt.module(false, false, ViewModule.INSTANCE));
        // Each of the three factory lambdas ignores its scope and parameters and returns a new
        // proxy from stub.
        modules.addAll(new NavigationModuleList((scope, params) -> stub(DialogFragmentFactory.class), (scope, params) -> stub(FlowIntentProvider.class),
                (scope, params) -> stub(ScreenFragmentFactory.class)).getModules());
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        // The modules must be in the global context before the fragment is created, since the
        // fragment resolves its dependencies from there.
        GlobalContext.INSTANCE.startKoin(koin.modules(modules));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's views are inflated
        // under an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        TaldaZoFragment fragment = new TaldaZoFragment();
        Bundle args = new Bundle();
        // Writes the screen description (MAIN_MENU, the title string resource, false) into the
        // arguments bundle, which the fragment reads when it is created.
        NavigationArgs.INSTANCE.bundle(args, new TaldaZoScreen(ElementType2.MAIN_MENU, R.string.levelup_design_showcase_main_menu_title, false));
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists as soon as this call
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the tasks posted to the main looper, such as adapter updates, before the rows are
        // counted.
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
