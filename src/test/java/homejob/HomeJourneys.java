package homejob;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;

import java.io.IOException;

import journey.Journey;
import navigation.factory.NavigatorProvider;
import pay.ServerUser;

/** Steps the home job tests share: the home list's cards, the signed-in user's server state, a fresh app process. */
public final class HomeJourneys {
    private HomeJourneys() {
    }

    /** The user's token on the stand-in server (a sign-in with the password Journey signs up with). */
    static String token(final String email) throws IOException {
        return JsonParser.parseString(ServerUser.request(RequestExecutor.cachedBaseUrl, "POST", "v15/access_tokens",
                "{\"access_token\":{\"username\":\"" + email + "\",\"password\":\"secret12\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token").get("token").getAsString();
    }

    /** The campaign with this id in the server's content feed for this user. */
    static JsonObject feedCampaign(final String token, final long id) throws IOException {
        for (final JsonElement e : JsonParser.parseString(ServerUser.request(RequestExecutor.cachedBaseUrl, "GET",
                "v15/merchants/10/content_feed/campaigns", null, token)).getAsJsonArray()) {
            final JsonObject c = e.getAsJsonObject().getAsJsonObject("custom_progress_based_campaign");
            if (c.get("id").getAsLong() == id) {
                return c;
            }
        }
        throw new AssertionError("no campaign " + id + " in the feed");
    }

    /** Scrolls the home list to its end, so every card is laid out. */
    static void scrollHome(final Journey j) {
        final RecyclerView list = j.find(R.id.item_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        j.settle();
    }

    /** Taps the button with this text on the home card that shows the title. */
    static void tapOnCard(final Journey j, final String title, final String button) {
        View card = j.find(title);
        while (!(card instanceof CardView)) {
            card = (View) card.getParent();
        }
        final View target = find(card, button);
        if (target == null) {
            throw new AssertionError("no \"" + button + "\" on the card of " + title + "\n" + j.screen());
        }
        target.performClick();
        j.settle();
    }

    /** Scrolls the list with this id until a row shows the text, and returns that text's view. */
    static View scrollTo(final Journey j, final int listId, final String text) {
        final RecyclerView list = j.find(listId);
        for (int i = 0; i < list.getAdapter().getItemCount() && !j.shows(text); i++) {
            ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        }
        return j.find(text);
    }

    /** Taps a developer menu row (its tap area lies under the title, the whole row), scrolled into view. */
    static void tapRow(final Journey j, final String title) {
        ((View) scrollTo(j, R.id.levelup_fragment_developer_menu_list, title).getParent()).findViewById(R.id.levelup_item_developer_menu_option_click).performClick();
        j.settle();
    }

    /** A signed-in internal user (whose menu lists the developer options) opens the developer menu by a long press on the home's toolbar. */
    static Journey openDeveloperMenu() throws Exception {
        final app.configeditor.SharedPreferencesConfigurationEditor overrides =
                new app.configeditor.SharedPreferencesConfigurationEditor(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        overrides.putBoolean("developer_menu_action_bar_shortcut", true);
        overrides.putBoolean("developer_menu_access_for_all_users", true);
        newProcess();
        final Journey j = Journey.startSignedIn("dev@vendor-a.example");
        j.find("Spend $50, get $5");
        j.longPress(R.id.toolbar);
        j.find("Developer options");
        return j;
    }

    private static View find(final View view, final String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The developer menu's settings and access check are read once per process (NavigatorProvider's lazies);
     * Robolectric runs every test in one process, so a test that starts the app as a new process makes them
     * be read again from this start's application.
     */
    public static void newProcess() throws Exception {
        forget(NavigatorProvider.configuration, NavigatorProvider.ConfigurationFactory.instance);
        forget(NavigatorProvider.accessUseCase, NavigatorProvider.AccessUseCaseFactory.instance);
    }

    private static void forget(final Object lazy, final Object initializer) throws Exception {
        final java.lang.reflect.Field value = lazy.getClass().getDeclaredField("_value");
        final java.lang.reflect.Field init = lazy.getClass().getDeclaredField("initializer");
        value.setAccessible(true);
        init.setAccessible(true);
        value.set(lazy, kotlin.UNINITIALIZED_VALUE.INSTANCE);
        init.set(lazy, initializer);
    }
}
