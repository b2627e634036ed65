package contentfeed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.zalvevel.GeoLocationRepository;
import app.zalvevel.PermissionChecker;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import pay.PayTestSession;
import pay.ServerUser;

/**
 * The unviewed-reward badge of the content-feed home: a signed-in user near the
 * shop who has claimed a reward code and never opened the rewards sees the rewards tab badged with
 * the number of new rewards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ContentFeedRewardBadgeTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void rewardsTabCountsTheNewRewards() throws Exception {
        server = ServerUser.startServer();
        ServerUser.signIn("badge@example.com").send("POST", "v15/codes/WELCOME5/claims", "{}");

        // The device near the shop, as the home job test stands it in.
        homejob.RecentOrderJobTest.nearTheShop();

        final ContentFeedActivity home = Robolectric.buildActivity(ContentFeedActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity")).setup().get();
        // The tab bar belongs to the feed's fragment, which may attach after setup returns.
        PayTestSession.await(() -> {
            final BottomNavigationView tabs = home.findViewById(R.id.levelup_content_feed_bottom_navigation);
            final BadgeDrawable badge = tabs == null ? null : tabs.getBadge(R.id.levelup_content_feed_bottom_navigation_action_rewards);
            return badge != null && badge.isVisible();
        }, "the rewards badge");
        final BottomNavigationView tabs = home.findViewById(R.id.levelup_content_feed_bottom_navigation);
        assertEquals(1, tabs.getBadge(R.id.levelup_content_feed_bottom_navigation_action_rewards).getNumber());
    }
}
