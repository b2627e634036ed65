/*
 * Signs a user in on a fresh server, adds a card and reads the payment token the server reports.
 * It then opens the pay activity and polls its first pager page until that code fragment returns a
 * code. The displayed code must begin with the token's data, and the activity's own mPaymentToken
 * must carry the same data. The server is started inside the test and stopped in tearDown.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.AbstractLevelUpCodeFragment;

import org.junit.After;
import pay.ServerUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The pay screen, opened by its manifest action for a signed-in user with a card: it fetches the
 * user's payment token from the server and its code page shows that token's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class LevelUpCodeActivityBTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }


    @Test
    public void showsTheCodeOfTheServersPaymentToken() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("pay@example.com");
        user.addCard("4111111111111111");
        final JsonObject paymentToken = user.paymentToken();

        final ActivityController<LevelUpCodeActivityB> controller = Robolectric.buildActivity(LevelUpCodeActivityB.class,
                new Intent("com.meldelia.levelup.ui.activity.LevelUpCodeActivityB"));
        final LevelUpCodeActivityB activity = controller.setup().get();

        // The pager's first page (FragmentPagerAdapter tags it "android:switcher:<pager id>:0").
        final String pageTag = "android:switcher:" + activity.mViewPager.getId() + ":0";
        // Polls for up to 30 seconds. The page may not exist yet, or may not have a code yet, and
        // either case leaves code null and keeps the loop going.
        final long end = System.currentTimeMillis() + 30000;
        String code = null;
        while (System.currentTimeMillis() < end && code == null) {
            shadowOf(Looper.getMainLooper()).idle();
            final AbstractLevelUpCodeFragment page =
                    (AbstractLevelUpCodeFragment) activity.getSupportFragmentManager().findFragmentByTag(pageTag);
            code = page == null ? null : page.getCode();
            Thread.sleep(20);
        }
        assertTrue("no code shown", code != null);
        // Uses startsWith rather than equals, because the displayed code may carry more characters
        // after the token's data.
        assertTrue(code, code.startsWith(paymentToken.get("data").getAsString()));
        assertEquals(paymentToken.get("data").getAsString(), activity.mPaymentToken.getData());
    }
}
