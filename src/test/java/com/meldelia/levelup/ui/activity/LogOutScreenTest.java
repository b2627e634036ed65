package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.ui.screen.logout.view.LogOutFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.ViewModelFactory;
import app.preferences.StoragePrefs;
import app.session.SessionViewModel;

/**
 * The log-out screen (LogOutFragment, as the LogoutActivity route shows it): once resumed, its
 * SessionViewModel runs SessionLogout, which clears the cookies, the database and the stored preferences and
 * marks the session logged out; the screen then hides.
 */
@RunWith(RobolectricTestRunner.class)
public final class LogOutScreenTest {

    private static final String USER_ID_KEY = "com.meldelia.levelup.core.storage.preference.long_user_id";
    private static final String LOGGED_IN_KEY = "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in";

    private final Context context = ApplicationProvider.getApplicationContext();
    private AccountScreens screens;

    @Before
    public void setUp() {
        screens = new AccountScreens(context);
        final Module module = new Module(false, false);
        screens.define(module, SessionViewModel.class, (scope, parameters) -> (SessionViewModel) ViewModelFactory.INSTANCE.invoke(scope, parameters));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(module.getDefinitions().iterator().next());
        // The view model subscribes to its event subject on the io scheduler; with an asynchronous io
        // scheduler the screen's log-out event can be pushed before that subscription exists and is
        // lost, so the test runs io work in place.
        screens.define(module, ui.theme.ThemeColors.class, (scope, parameters) -> new ui.theme.ThemeColors() {
            @Override public io.reactivex.Scheduler io() { return io.reactivex.schedulers.Schedulers.trampoline(); }
            @Override public io.reactivex.Scheduler getAccentColor() { return io.reactivex.schedulers.Schedulers.trampoline(); }
            @Override public io.reactivex.Scheduler getPrimaryColor() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
        });
        screens.extra.add(module);
        screens.start();
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void logOutClearsTheSessionAndHidesTheScreen() {
        screens.database().getRestaurantStore().update(USER_ID_KEY, "42");
        StoragePrefs.setAppBoolean(context, LOGGED_IN_KEY, true);
        context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).edit().putString("k", "v").apply();
        android.webkit.CookieManager.getInstance().setCookie("http://127.0.0.1:8089/", "session=1");

        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final LogOutFragment fragment = new LogOutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AccountScreens.await("log-out screen hidden", () -> fragment.requireView().getVisibility() != View.VISIBLE);
        assertNull(screens.database().getRestaurantStore().findByKey(USER_ID_KEY).executeAsOneOrNull());
        assertFalse(StoragePrefs.getAppBoolean(context, LOGGED_IN_KEY, true));
        assertFalse(context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).contains("k"));
        assertNull(android.webkit.CookieManager.getInstance().getCookie("http://127.0.0.1:8089/"));
    }
}
