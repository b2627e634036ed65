package ui.feed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import pay.ServerUser;

/**
 * The signed-in content feed (the home) under the real application draws its cards from the
 * stand-in server: the status card, each custom progress campaign as a card with its goal and
 * action row, the loyalty card, and the card of an order completed just now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ContentFeedDrawTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void signedInFeedDrawsItsCards() throws Exception {
        server = ServerUser.startServer();
        ServerUser user = ServerUser.signIn("feed@example.com");
        // An order ready just now, stored as the order status use case stores a completed order.
        RecentOrderRepository orders = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RecentOrderRepository.class), null, null);
        new ProfileUpdateTask(orders, new RecentlyCompletedOrder("42", RequestExecutor.cachedBaseUrl + "v15/orders/42",
                System.currentTimeMillis(), "Kure Juice Bar", "Downtown", "1 Main St", null, null, null, false, false, null,
                OrderConveyance.FulfillmentType.PICKUP, null, null), 0).call();

        ContentFeedActivity activity = Robolectric.buildActivity(ContentFeedActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity")).setup().get();
        List<String> texts = new ArrayList<>();
        // The server's answers arrive on background threads and are posted to the main thread; the
        // campaigns, the loyalty card, the recent order and the status each come in on their own.
        for (int i = 0; i < 100 && !(texts.contains("Five Visits") && texts.contains("$50.00 until your next reward")
                && texts.contains("Confirmation code: 42") && texts.stream().anyMatch(t -> t.contains("more to reach"))); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            texts.clear();
            // The home tab's list is there once its fragment is attached.
            RecyclerView list = activity.findViewById(R.id.item_list);
            if (list != null) {
                collectTexts(list, texts);
            }
        }
        // the loyalty card
        assertTrue(texts.toString(), texts.contains("$50.00 until your next reward"));
        // the spend campaign's card: title, goal left, goals earned and its Details action
        assertTrue(texts.toString(), texts.contains("Spend $50, get $5"));
        assertTrue(texts.toString(), texts.contains("$50.00 to go"));
        assertTrue(texts.toString(), texts.contains("0 of 1 goal earned"));
        assertTrue(texts.toString(), texts.contains("Details"));
        // the visit campaign's card, which needs an opt-in: Start
        assertTrue(texts.toString(), texts.contains("Start"));
        // the recent order card
        assertTrue(texts.toString(), texts.contains("Pickup at Downtown"));
        assertTrue(texts.toString(), texts.contains("Confirmation code: 42"));
        // the status card
        boolean status = false;
        for (String text : texts) {
            status |= text.startsWith("Spend ") && text.contains("more to reach");
        }
        assertTrue(texts.toString(), status);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
