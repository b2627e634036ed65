/*
 * Starts the stub ApiServer on a free port, points RequestExecutor at it, opens the app database
 * and registers that database in Koin, so lookups of AppDataProvider find this instance. Links for
 * locations 101 and 102 are seeded, and a listener counts change notifications on location 101's
 * query. The request for location 101's web links is then run and parsed by
 * WebLinkRefreshCallback. The test checks the parsed list, the stored rows of both locations and
 * the number of notifications.
 */
package app.refresh;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.api2.ApiRequest;
import app.api2.HttpMethod;
import app.campaign.AppDataProvider;
import app.campaign.PendingOrderStore;
import app.campaign.WebLinkEntity;
import app.checkout.OrderScreenSetup;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.WebLinkList;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.callback.WebLinkRefreshCallback;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Arrays;
import java.util.Collections;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A location's web links refreshed from the stand-in server through WebLinkRefreshCallback and
 * WebLinkRefreshAction replace the links stored for that location (and only those) in one
 * transaction, in levelup-sdk.db reached through DatabaseProvider.
 */
@RunWith(RobolectricTestRunner.class)
public final class WebLinkRefreshTest {
    private ApiServer server;
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // Clears each global the test set (Koin, DatabaseProvider.current and the cached base
        // URL), then closes the driver and stops the server, so later tests see none of them.
        GlobalContext.INSTANCE.stopKoin();
        DatabaseProvider.current = null;
        RequestExecutor.cachedBaseUrl = null;
        driver.close();
        server.stop();
    }

    @Test
    public void refreshReplacesTheLocationsLinksInOneTransaction() throws Exception {
        // Port 0 lets the server take any free port; the real port is read back with port().
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        final Context context = RuntimeEnvironment.getApplication();
        driver = OrderScreenSetup.openDatabase(context);
        // This is the AppDataProvider over this driver; the same instance is handed out by the
        // Koin definition below.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final Module module = new Module(false, false);
        OrderScreenSetup.define(module, AppDataProvider.class, (scope, parameters) -> database);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        // Links stored by an earlier refresh of location 101, and one of location 102.
        final PendingOrderStore store = database.getFavoriteStore();
        store.insertWebLink(101L, "Old menu", 2L, "https://example.com/old-menu");
        store.insertWebLink(101L, "Old hours", 3L, "https://example.com/old-hours");
        store.insertWebLink(102L, "Riverside menu", 2L, "https://example.com/riverside");
        final Query<WebLinkEntity> links = store.observeOrder(101L);
        final int[] notified = {0};
        // Registered before the refresh so every notification the refresh causes is counted.
        links.addListener(() -> notified[0]++);

        // The request and callback LocationFullDetailsActivity starts for location 101.
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context, new ApiRequest(context,
                HttpMethod.GET, "v15", String.format("locations/%s/web_links", 101L), null, null, null)));
        // Nothing else touches the store between this call and the assertions, so the store
        // changes checked below come from this parse step.
        final WebLinkList parsed = (WebLinkList) new WebLinkRefreshCallback(101L).parseResponse(context, response);

        assertEquals(1, parsed.size());
        // Both old links of location 101 are gone, and only the server's one link remains.
        assertEquals(Collections.singletonList(new WebLinkEntity(101L, "Order catering", 1L,
                "https://example.com/catering/downtown")), links.executeAsList());
        // Location 102's link is left as it was by a refresh of location 101.
        assertEquals(Arrays.asList(new WebLinkEntity(102L, "Riverside menu", 2L, "https://example.com/riverside")),
                store.observeOrder(102L).executeAsList());
        // The delete and the insert were one transaction: observers hear of it once, at commit.
        assertEquals(1, notified[0]);
    }
}
