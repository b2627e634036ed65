package com.meldelia.levelup.ui.screen.rewards.hub.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The rewards hub, opened by its action (RewardsHubRoute's intent): once the app constants load from
 * the API server, which name the rewards store's campaign, its navigation state takes it to the
 * hub's tabs (My Rewards and the store).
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
    public void navigatesToTheHubsTabs() throws InterruptedException {
        server = ServerUser.startServer();
        MineTecActivity activity = Robolectric.buildActivity(MineTecActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.rewards.hub.view.MineTecActivity")).setup().get();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentById(android.R.id.content) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MineTecTabContainerFragment);
    }
}
