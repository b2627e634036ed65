package contentfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.AppAnnouncementEntity;
import app.database.DatabaseProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.PayTestSession;
import pay.ScreenViews;
import pay.ServerUser;

/**
 * The announcement banner of the content-feed home: the app's announcement (the
 * app description the server hands out with the app constants) shows as a banner on top of the
 * feed; swiping it away stores it as dismissed and takes it off the screen, and the home opened
 * again no longer shows it while its cards still do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ContentFeedBannerTest {

    private static final String ANNOUNCEMENT = "Order ahead and earn rewards.";
    private static final String LOYALTY_CARD = "$50.00 until your next reward";

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    private static ContentFeedActivity openHome() {
        return Robolectric.buildActivity(ContentFeedActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity")).setup().get();
    }

    private static View shown(final ContentFeedActivity activity, final String text) {
        final View root = activity.getWindow().getDecorView();
        ScreenViews.layOut(root);
        return ScreenViews.text(root, text);
    }

    @Test
    public void swipedBannerIsStoredAsDismissedAndStaysAway() throws Exception {
        server = ServerUser.startServer();
        ServerUser.signIn("banner@example.com");

        final ContentFeedActivity home = openHome();
        PayTestSession.await(() -> shown(home, ANNOUNCEMENT) != null, "the announcement banner");

        // The swipe the banner's row group hands to its swipe handler.
        final View banner = home.findViewById(R.id.banner);
        View group = banner;
        while (!(group instanceof RecyclerView)) {
            group = (View) group.getParent();
        }
        final ItemTouchHelper swipe = (ItemTouchHelper) ((RecyclerView) group).getItemDecorationAt(0);
        final java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(swipe)).onSwiped(((RecyclerView) group).findContainingViewHolder(banner), ItemTouchHelper.LEFT);

        PayTestSession.await(() -> shown(home, ANNOUNCEMENT) == null, "the banner gone");
        final AppAnnouncementEntity stored = DatabaseProvider.requireDatabase().getCampaignStore().get().executeAsOneOrNull();
        assertNotNull(stored);
        assertEquals(ANNOUNCEMENT, stored.dismissedText);
        home.finish();

        final ContentFeedActivity again = openHome();
        PayTestSession.await(() -> shown(again, LOYALTY_CARD) != null, "the feed's cards");
        assertNull(shown(again, ANNOUNCEMENT));
    }
}
