/*
 * Sends a permissions-request push to the app's messaging service and answers it from the request
 * screen. Each test signs a user in with Journey, reads the id of that user's pending request from
 * the stub server, and builds a push payload carrying it. The request screen opens either directly
 * or through the posted notification's intent, shows the requesting app and its permissions, and
 * the chosen button is checked by its toast and by the server no longer listing a pending request.
 */
package payjob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.meldelia.levelup.push.service.LevelUpFirebaseMessagingService;
import com.meldelia.levelup.ui.activity.PermissionsRequestActivity;

import java.util.List;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A connected app's permissions request pushed to the user: the push's notification opens the
 * request (the app it names, its permissions), and Allow or Don't allow is recorded on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class PermissionsPushJobTest {

    /**
     * Allow and Don't allow share one path, differing only in user, button and toast.
     */
    @Test
    public void allowReachesTheServer() throws Exception {
        answer("allow@example.com", "Allow", "Request accepted.");
    }

    @Test
    public void dontAllowReachesTheServer() throws Exception {
        answer("dontallow@example.com", "Don't allow", "Request declined.");
    }

    /**
     * A separate email for each caller keeps each test's pending request to itself.
     */
    private static void answer(final String email, final String button, final String toast) throws Exception {
        try (Journey j = Journey.startSignedIn(email)) {
            // The server must already hold a pending request under permissions_request; its id
            // ties the push to it.
            final String id = JsonParser.parseString(SignedInUser.send("GET", "v15/permissions_requests", null))
                    .getAsJsonObject().getAsJsonObject("permissions_request").get("id").getAsString();
            // The bundle stands for the push's data: the message text and the request id the
            // service reads.
            final Bundle data = new Bundle();
            data.putString("message", "Juice Bar Kiosk asks for your permission.");
            data.putString("permissions_request_id", id);
            // The service is created and fed the message directly, without a real push delivery.
            Robolectric.buildService(LevelUpFirebaseMessagingService.class).create().get()
                    .onMessageReceived(new RemoteMessage(data));
            // In the foreground, for a signed-in user, the service opens the request itself; in the
            // background its notification does.
            final List<Notification> shown = shadowOf(j.context.getSystemService(NotificationManager.class)).getAllNotifications();
            // No notification means the service opened the request itself, so there is no intent
            // to deliver.
            if (!shown.isEmpty()) {
                // The newest notification's pending intent holds a stack of intents; the last one
                // is the screen on top, and it is delivered to the journey.
                final Intent[] stack = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntents();
                j.deliver(stack[stack.length - 1]);
            }
            j.on(PermissionsRequestActivity.class);
            j.find("Juice Bar Kiosk would like to:");
            j.find("Order and pay at the in-store kiosk.");
            j.find("Connect Juice Bar Kiosk to your Kure Juice Bar account");
            j.draw("permissions-request");
            j.tap(button);
            // The toast appears only after the answer is handled, so the test waits for it.
            j.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()), toast);
            // An empty body means the server lists no pending request once it is answered.
            assertEquals("", SignedInUser.send("GET", "v15/permissions_requests", null));
        }
    }
}
