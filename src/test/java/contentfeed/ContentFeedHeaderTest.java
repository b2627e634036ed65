/*
 * Runs the real app against the stub server: it signs a user in, opens the content-feed home, and
 * polls until the header's status link is shown. Each round sleeps 100 ms of real time for the
 * server threads, advances the paused main looper by 100 ms, and lays out the decor view at 1080
 * by 1920. Afterwards it checks that the title reads a time-of-day greeting and that the title and
 * link are both visible with nonzero height.
 */
package contentfeed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The content feed's header: under the real app, a signed-in user's home shows the
 * greeting of the part of the day and the status link in the expanded header, on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ContentFeedHeaderTest {

    /**
     * Started inside the test and stopped in tearDown.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void headerShowsTheGreetingAndTheStatusLink() throws Exception {
        server = ServerUser.startServer();
        ServerUser.signIn("header@example.com");
        ContentFeedActivity activity = Robolectric.buildActivity(ContentFeedActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity")).setup().get();
        TextView title = null;
        TextView link = null;
        // The server's answers arrive on background threads and are posted to the main thread.
        for (int i = 0; i < 1500 && (link == null || !link.isShown()); i++) {
            Thread.sleep(100);
            // Advances the paused looper's clock and runs the tasks that have fallen due.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = activity.getWindow().getDecorView();
            // An explicit exact measure and layout gives the views real sizes, so isShown and
            // getHeight reflect the current content.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The views are looked up again every round, because they may not exist yet or may
            // have been replaced.
            title = activity.findViewById(R.id.header_title);
            View status = activity.findViewById(R.id.header_status_layout);
            // The search for R.id.link is scoped to the status layout, so a view with the same id
            // elsewhere on screen cannot match.
            link = status != null ? status.findViewById(R.id.link) : null;
        }
        String greeting = title.getText().toString();
        // The greeting is also the failure message, so a mismatch shows the actual text.
        assertTrue(greeting, greeting.matches("Good (morning|afternoon|evening).*"));
        assertTrue("greeting not shown", title.isShown() && title.getHeight() > 0);
        assertTrue("status link not shown", link.isShown() && link.getHeight() > 0 && link.getText().length() > 0);
    }
}
