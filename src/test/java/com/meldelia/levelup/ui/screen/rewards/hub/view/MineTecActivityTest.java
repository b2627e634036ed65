package com.meldelia.levelup.ui.screen.rewards.hub.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The rewards hub, opened by its action (MineTecRoute's intent): once the app constants load from
 * the API server, its navigation state takes it to the available rewards screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class MineTecActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void navigatesToTheAvailableRewards() throws InterruptedException {
        server = ServerUser.startServer();
        MineTecActivity activity = Robolectric.buildActivity(MineTecActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.rewards.hub.view.MineTecActivity")).setup().get();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentById(android.R.id.content) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof RewardsAvailableFragment);
    }
}
