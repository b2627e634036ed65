/*
 * Exercises the gift card order activity against a server that each test starts itself. App
 * constants are fetched and written to the database before the activity is built. Each test keeps
 * its controller in screen, so tearDown can pause, stop and destroy the activity before stopping
 * the server. Both tests wait until the order fragment, found under the abstract fragment's class
 * name, is resumed. The second test first lets the phone verification request fail with no user,
 * then signs in and presses Retry on the dialog that appears.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.giftcard.AbstractGiftCardOrderFragment;

import org.junit.After;
import pay.ServerUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.meldelia.levelup.core.net.RequestExecutor;
import java.util.function.Supplier;
import pay.PayTestSession;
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

    /** The screen under test, destroyed before the server stops so no answer of its workers reaches the next test. */
    private ActivityController<GiftCardOrderActivity> screen;

    @After
    public void tearDown() {
        // Null when a test failed before building the activity; in that case only the server is
        // stopped.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        ServerUser.stopServer(server);
    }


    /** The app constants as the app stores them after loading them at start-up. */
    private static void saveAppConstants(String baseUrl) throws Exception {
        // The app id comes from the app's integer resource, so the request targets the white-label
        // app the screen runs as.
        final int appId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.levelup_app_id);
        // Parses the server's white-label app record and saves the resulting constants into the
        // account store through EntitySaver.
        EntitySaver.saveAppConstants(DatabaseProvider.requireDatabase().getAccountStore(),
                new AppConstantsJsonFactory().from(ServerUser.request(baseUrl, "GET", "v15/white_label_apps/" + appId, null, null)));
    }

    @Test
    public void showsTheOrderForm() throws Exception {
        server = ServerUser.startServer();
        // The signed-in user's baseUrl points at the running server, and the constants are fetched
        // from that same URL.
        final ServerUser user = ServerUser.signIn("gift@example.com");
        saveAppConstants(user.baseUrl);

        // Assigning the controller to screen here lets tearDown destroy the activity even when an
        // assertion below fails.
        final GiftCardOrderActivity activity = (screen = Robolectric.buildActivity(GiftCardOrderActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.GiftCardOrderActivity"))).setup().get();

        // Polls for up to 30 seconds. Each round runs queued main-thread work, looks the form up
        // again and sleeps 20 ms, so background request threads can answer.
        final long end = System.currentTimeMillis() + 30000;
        Fragment form = null;
        while (System.currentTimeMillis() < end && (form == null || !form.isResumed())) {
            shadowOf(Looper.getMainLooper()).idle();
            form = activity.getSupportFragmentManager().findFragmentByTag(AbstractGiftCardOrderFragment.class.getName());
            Thread.sleep(20);
        }
        // The fragment must be the activity's own implementation and resumed; a fragment that is
        // found but not resumed fails the test.
        assertTrue("no order form", form instanceof GiftCardOrderActivity.GiftCardOrderFragmentImpl && form.isResumed());
    }

    @Test
    public void retryAfterAFailedStatusCheckLoadsTheForm() throws Exception {
        server = ServerUser.startServer();
        // No user is signed in yet, so the constants are read through the cached base URL instead
        // of a user's.
        saveAppConstants(RequestExecutor.cachedBaseUrl);
        // Not signed in yet: the user request fails and the retry dialog shows.
        final GiftCardOrderActivity activity = (screen = Robolectric.buildActivity(GiftCardOrderActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.GiftCardOrderActivity"))).setup().get();
        final String dialogTag = GiftCardOrderActivity.PhoneVerificationRetryDialog.class.getName();
        // The retry dialog is only added after the user request fails, so the test waits for its
        // tag to resolve.
        PayTestSession.await(() -> activity.getSupportFragmentManager().findFragmentByTag(dialogTag) != null, "the retry dialog");
        final Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertTrue("no retry dialog", dialog instanceof GiftCardOrderActivity.PhoneVerificationRetryDialog);

        // Signing in before the click means the retried request finds a user.
        ServerUser.signIn("retry@example.com");
        ((androidx.appcompat.app.AlertDialog) ((DialogFragment) dialog).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A supplier re-reads the fragment on each check, since the form is only added after the
        // retry succeeds.
        final Supplier<Fragment> form = () -> activity.getSupportFragmentManager().findFragmentByTag(AbstractGiftCardOrderFragment.class.getName());
        // The wait ends on either outcome, so a Retry that closes the screen fails on the next
        // assertion instead of running out the wait.
        PayTestSession.await(() -> activity.isFinishing() || (form.get() != null && form.get().isResumed()), "the order form or the screen closing");
        assertFalse("Retry closed the screen", activity.isFinishing());
        assertTrue("no order form after Retry", form.get() instanceof GiftCardOrderActivity.GiftCardOrderFragmentImpl && form.get().isResumed());
    }
}
