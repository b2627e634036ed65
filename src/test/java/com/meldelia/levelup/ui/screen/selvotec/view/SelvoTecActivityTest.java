package com.meldelia.levelup.ui.screen.selvotec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.ExternalSelvoTecActivity;
import com.meldelia.levelup.ui.fragment.ExternalSelvoTecFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The online ordering screens, opened by class (the manifest gives them no action). With no user
 * signed in on the API server the access token cannot be downgraded, so no ordering URL is built:
 * the screen shows the online ordering error. The external variant hosts its ordering fragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SelvoTecActivityTest {

    private final ApiServer server = ApiServer.start(0);

    @Before
    public void setUp() {
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
    }

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
        server.stop();
    }

    @Test
    public void showsTheOnlineOrderingErrorWithoutAToken() throws InterruptedException {
        SelvoTecActivity activity = Robolectric.buildActivity(SelvoTecActivity.class, new Intent()).setup().get();
        String title = activity.getString(R.string.levelup_online_ordering_empty_state_error_title);
        for (int i = 0; i < 100 && !shows(activity.findViewById(android.R.id.content), title); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(shows(activity.findViewById(android.R.id.content), title));
        assertEquals(activity.getString(R.string.levelup_title_online_ordering), activity.getTitle().toString());
    }

    @Test
    public void theExternalScreenHostsItsOrderingFragment() {
        ExternalSelvoTecActivity activity = Robolectric.buildActivity(ExternalSelvoTecActivity.class, new Intent()).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.levelup_activity_content) instanceof ExternalSelvoTecFragment);
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
