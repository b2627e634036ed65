package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderFragment;

import org.junit.After;
import pay.ServerUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import app.database.EntitySaver;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.factory.json.AppConstantsJsonFactory;
import org.robolectric.RuntimeEnvironment;

/**
 * The gift card order screen, opened by its manifest action for a signed-in user: once the phone
 * verification status and the app constants are loaded, it shows the order form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class GiftCardOrderActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }


    @Test
    public void showsTheOrderForm() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("gift@example.com");
        // The app constants as the app stores them after loading them at start-up.
        final int appId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.levelup_app_id);
        EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(),
                new AppConstantsJsonFactory().from(ServerUser.request(user.baseUrl, "GET", "v15/white_label_apps/" + appId, null, null)));

        final GiftCardOrderActivity activity = Robolectric.buildActivity(GiftCardOrderActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.GiftCardOrderActivity")).setup().get();

        final long end = System.currentTimeMillis() + 30000;
        Fragment form = null;
        while (System.currentTimeMillis() < end && (form == null || !form.isResumed())) {
            shadowOf(Looper.getMainLooper()).idle();
            form = activity.getSupportFragmentManager().findFragmentByTag(AbstractGiftCardOrderFragment.class.getName());
            Thread.sleep(20);
        }
        assertTrue("no order form", form instanceof GiftCardOrderActivity.GiftCardOrderFragmentImpl && form.isResumed());
    }
}
