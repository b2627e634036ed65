/*
 * Signs a user in on a local ApiServer and stores one just-completed pickup order through
 * ProfileUpdateTask. It then opens the home and lays its window out again and again at 1080 by
 * 4000 pixels until the feed's texts arrive. Every visible, non-empty TextView under the item list
 * is collected. Each one gets a rectangle in window coordinates, and every pair is checked for
 * overlap. The polling loop and the final checks share one texts list, which is rebuilt on each
 * pass.
 */
package ui.feed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zalvevel.ProfileUpdateTask;
import app.zalvevel.RecentOrderRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pay.ServerUser;

/**
 * The home's cards lay their texts out readably: on a phone-wide screen no two shown texts of the
 * feed (titles, goals, actions, the recent order's lines) overlap, and each has room to show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ContentFeedCardsReadableTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void feedTextsDoNotOverlap() throws Exception {
        server = ServerUser.startServer();
        ServerUser.signIn("rows@example.com");
        // The repository is taken from the app's Koin container, so the order written below goes
        // to the same instance the home uses.
        RecentOrderRepository orders = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RecentOrderRepository.class), null, null);
        // Order 42 is a pickup at Downtown, completed now; the final check looks for its "Pickup
        // at Downtown" line. call() runs the task on this thread.
        new ProfileUpdateTask(orders, new RecentlyCompletedOrder("42", RequestExecutor.cachedBaseUrl + "v15/orders/42",
                System.currentTimeMillis(), "Kure Juice Bar", "Downtown", "1 Main St", null, null, null, false, false, null,
                OrderConveyance.FulfillmentType.PICKUP, null, null), 0).call();
        ContentFeedActivity activity = Robolectric.buildActivity(ContentFeedActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity")).setup().get();
        List<TextView> texts = new ArrayList<>();
        // Polls up to 1500 times at about 100 ms each, roughly 150 seconds. It stops once at least
        // eight texts are shown and one reads Five Visits. Server answers come from background
        // threads, so real time and main-looper idling are both needed.
        for (int i = 0; i < 1500 && (texts.size() < 8 || !contains(texts, "Five Visits")); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = activity.getWindow().getDecorView();
            // EXACTLY specs force a phone-wide 1080-pixel width and a 4000-pixel height, so the
            // list can lay out many rows in one pass.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            texts.clear();
            View list = activity.findViewById(R.id.item_list);
            if (list != null) {
                collect(list, texts);
            }
        }
        // The loop can end by running out of passes, so Five Visits is asserted again here. The
        // message gives the number of texts seen.
        assertTrue(String.valueOf(texts.size()), contains(texts, "Five Visits") && contains(texts, "Pickup at Downtown"));
        for (int i = 0; i < texts.size(); i++) {
            Rect a = bounds(texts.get(i));
            assertTrue(texts.get(i).getText() + " has no room", a.width() > 0 && a.height() > 0);
            for (int j = i + 1; j < texts.size(); j++) {
                assertTrue(texts.get(i).getText() + " overlaps " + texts.get(j).getText(), !Rect.intersects(a, bounds(texts.get(j))));
            }
        }
    }

    private static boolean contains(List<TextView> texts, String text) {
        for (TextView view : texts) {
            if (view.getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static Rect bounds(View view) {
        int x = 0;
        int y = 0;
        // Adds each view's left and top minus its scroll offset, walking up until the parent is
        // not a View. A text at left 16 in a row at left 24 in an unscrolled list gets x = 40 plus
        // the offsets above.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        return new Rect(x, y, x + view.getWidth(), y + view.getHeight());
    }

    private static void collect(View view, List<TextView> out) {
        // Anything not VISIBLE, whether INVISIBLE or GONE, drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so blank views are checked neither for room nor for
        // overlap.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
