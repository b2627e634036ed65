package shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import com.meldelia.levelup.ui.activity.DeepLinkActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.database.DatabaseProvider;
import app.database.EntitySaver;
import app.preferences.StoragePrefs;
import app.flow.HomeFlow;
import app.flow.NavDestination;
import app.flow.NavigationFlowIntents;
import pay.PayTestSession;

/**
 * App shortcuts (AppShortcutManager, published by LevelUpApplication as the login
 * state changes): signed out the app offers none; once signed in it publishes the order-ahead
 * shortcut (this app has scan to pay off, so no pay-code one), and that shortcut opens home on its
 * Order tab through DeepLinkActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class AppShortcutsTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static final String SESSION_LOGGED_IN = "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in";

    private static List<String> ids(final ShortcutManager manager) {
        return manager.getDynamicShortcuts().stream().map(ShortcutInfo::getId).collect(Collectors.toList());
    }

    @Test
    public void signingInPublishesTheOrderShortcut() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        // Signed out: once the app has seen the signed-out session (it stores the logged-in flag), it offers none.
        PayTestSession.await(() -> StoragePrefs.hasAppPreference(context, SESSION_LOGGED_IN), "the signed-out session");
        assertEquals(Collections.emptyList(), ids(manager));

        DatabaseProvider.requireDatabase().getBasketStore().insert(null, "token-1", null, 7L);
        EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), new UserJsonFactory().from(
                new JSONObject("{\"user\":{\"id\":7,\"email\":\"ada@example.com\",\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}}")));
        // The app republishes (remove all, then add) on each login-state emission, and the sign-in can
        // come twice (the first token read and the insert's change), so the list is read once, as published.
        final List<ShortcutInfo> published = new ArrayList<>();
        PayTestSession.await(() -> {
            published.clear();
            published.addAll(manager.getDynamicShortcuts());
            return !published.isEmpty();
        }, "the published shortcuts");
        assertEquals(Collections.singletonList(context.getString(R.string.levelup_shortcut_order_id)),
                published.stream().map(ShortcutInfo::getId).collect(Collectors.toList()));
        final ShortcutInfo order = published.get(0);
        assertEquals(context.getString(R.string.levelup_shortcut_order_label_short), order.getShortLabel().toString());

        final Activity activity = Robolectric.buildActivity(DeepLinkActivity.class, order.getIntent()).setup().get();
        PayTestSession.await(activity::isFinishing, "the deep-link activity to finish");
        final Intent top = shadowOf(activity).getNextStartedActivity();
        final HomeFlow flow = (HomeFlow) NavigationFlowIntents.requireFlow(top, HomeFlow.class);
        assertTrue(String.valueOf(flow.tab), flow.tab instanceof NavDestination.OrderDestination);
    }
}
