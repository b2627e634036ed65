package com.meldelia.levelup.ui.screen.selberen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.NavigationFlowIntents;
import app.flow.SelbeRenFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import intents.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The menu landing opens under the real Application with the intent FlowRouter makes for
 * SelbeRenFlow and shows the landing: with no pickup location yet, it asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SelbeRenActivityTest {

    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    @Test
    public void opensTheLandingAndAsksForAPickupLocation() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        SelbeRenFragment landing = (SelbeRenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.levelup_menu_landing_fragment);
        assertNotNull(landing);
        View view = landing.requireView();
        assertEquals(context.getString(R.string.levelup_menu_landing_title), activity.getTitle().toString());
        assertEquals(context.getString(R.string.levelup_menu_landing_to_get_started),
                ((TextView) view.findViewById(R.id.fulfillment_label)).getText().toString());
    }
}
