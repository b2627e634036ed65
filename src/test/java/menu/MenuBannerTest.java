package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.preferences.StoragePrefs;
import app.zalvevel.CartManager;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.stubs.server.ApiServer;
import config.PreferencesConfigurationStorage;
import intents.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The order-ahead menu screen (IxleTraMenuActivity) for pickup at location 101: the first
 * category's screen shows the category's banner (its description) over its items; with calories
 * shown on the menu, the FDA calorie notice is the last row; an item that is not offered now adds
 * the banner's availability warning.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough to lay out the whole Juices list under the menu's tabs and above its review footer.
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
public final class MenuBannerTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // a screen tall enough for both items and the notice below them
    public void showsTheCategoryBannerAndTheCalorieNotice() throws Exception {
        server = ServerUser.startServer();
        // Calories on the menu, stored the way the developer menu stores the setting.
        View juices = openJuices("menu_show_base_calories");
        RecyclerView list = juices.findViewById(R.id.levelup_menu_screen_recycler_view);
        assertTrue(juices.findViewById(R.id.levelup_menu_screen_banner).isShown());
        assertEquals(List.of("$7.99", "Green Machine", "$6.99", "Citrus Sunrise",
                "2,000 calories a day is used for general nutrition advice, but calorie needs vary."), texts(list));
    }

    /**
     * With time-scoped menus on, an item offered only on dates that are over (Citrus Sunrise, in a
     * seed of the server's own with that time scope) makes the banner warn that some items are not
     * available.
     */
    @Test
    public void warnsWhenSomeItemsAreNotAvailable() throws Exception {
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(
                ApiServer.class.getResourceAsStream("/seed.json").readAllBytes(), "UTF-8")).getAsJsonObject();
        for (com.google.gson.JsonElement category : seed.getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("categories")) {
            for (com.google.gson.JsonElement item : category.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("id").getAsLong() == 1002L) {
                    item.getAsJsonObject().add("timescopes", com.google.gson.JsonParser.parseString(
                            "[{\"date_starts_at\": \"2020-01-01\", \"date_ends_at\": \"2020-01-02\"}]"));
                }
            }
        }
        java.io.File file = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        System.setProperty("api.server.seed", file.getPath());
        try {
            server = ServerUser.startServer();
        } finally {
            System.clearProperty("api.server.seed");
        }
        View juices = openJuices("menu_timescoping_enabled");
        TextView warnings = juices.findViewById(R.id.levelup_menu_screen_warnings);
        for (int i = 0; i < 1500 && !warnings.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(warnings.isShown());
        assertEquals("Some items are not available right now.", warnings.getText().toString());
    }

    /**
     * Opens the menu for a pickup cart at location 101, with the given setting on, and returns the
     * Juices screen (the first category's page) once its banner shows.
     */
    private View openJuices(String setting) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String menuUrl = com.google.gson.JsonParser.parseString(ServerUser.request(
                "http://127.0.0.1:" + server.port() + "/", "GET", "v15/locations/101", null, null)).getAsJsonObject()
                .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        CartManager cart = (CartManager) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        StoragePrefs.setAppBoolean(context, PreferencesConfigurationStorage.keyPrefixer.prefixKey(setting), true);

        Activity activity = Robolectric.buildActivity(
                com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity.class,
                IntentFactory.createIntent(context, R.string.levelup_activity_order_ahead_menu)).setup().get();
        View juices = null;
        for (int i = 0; i < 1500 && juices == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            juices = screenWithBanner(activity.getWindow().getDecorView(), "Cold pressed");
        }
        return juices;
    }

    /** The menu screen (a category's page) whose banner reads this text, or null. */
    private static View screenWithBanner(View view, String banner) {
        TextView message = view.findViewById(R.id.levelup_menu_screen_message);
        if (message != null && message.isShown() && banner.contentEquals(message.getText())
                && view.findViewById(R.id.levelup_menu_screen_recycler_view) != null
                && message.getParent() == view) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = screenWithBanner(((ViewGroup) view).getChildAt(i), banner);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
