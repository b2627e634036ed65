/*
 * Builds rewards3.RewardsViewModel over a CampaignStatusLoader and a RewardsStatusMapper, and
 * checks the view states it emits for a saved spend-based status campaign. App constants come from
 * a local ApiServer through Retrofit, and the campaign JSON is saved through CampaignRepository
 * into the gift card store before the loader is built. With trampoline schedulers, the test
 * observer receives every state during subscription. The first is a loading state. The last holds
 * a header with the current goal and the amount left, a progress tracker, and a goal list with one
 * focused row. Koin, DatabaseProvider and the driver are set up inside the test and released in
 * tearDown.
 */
package rewards3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.campaign2.CampaignIdReader;
import app.campaign2.CampaignImageUrlBuilder;
import app.campaign2.CampaignStatusLoader;
import app.checkout2.AppConstantsLoader;
import app.checkout2.JsonRepositoryHolder;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.status.ViewUtils;
import app.zalvevel.CampaignRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rewards.RewardsLoader;
import rewards.status.RewardsStatusMapper;
import ui.feed.ListItem;
import ui.feed.TableRowItemDetailed;
import ui.feed.TrackerHorizontalItem;
import ui.theme.ThemeColors;

/**
 * The rewards status tab (RewardsViewModel + RewardsStatusMapper) for the app's "status_campaign_id"
 * from the stand-in server: first the progress view, then the user's status (current goal, the
 * progress towards the next one) and the goal list with the current goal marked.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsStatusTabTest {

    /**
     * Created with the test instance; its reported port builds the base URL, and tearDown stops
     * it.
     */
    private final ApiServer server = ApiServer.start(0);
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // Clears DatabaseProvider and stops Koin before closing the driver and stopping the
        // server, so the next test can start Koin again.
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    @Test
    public void tabShowsTheUsersStatus() {
        final String base = "http://127.0.0.1:" + server.port() + "/";
        // Sets the static base URL used by RequestExecutor to the local server.
        RequestExecutor.cachedBaseUrl = base;
        // Retrofit for the constants and campaign APIs, with a Gson converter wrapped by
        // UnwrappingConverterFactory and the RxJava2 adapter for Rx return types.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Two unqualified singles: SqlDriver returns the driver field when resolved, and
        // AppDataProvider comes from ServiceResolverDefinition.instance.
        final Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        // Set after startKoin; requireDatabase follows it.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        final AppDataProvider database = DatabaseProvider.requireDatabase();
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The repository combines the campaign representation API with the gift card store of the
        // app database.
        final CampaignRepository campaigns = new CampaignRepository(retrofit.create(CampaignRepresentationApi.class), database.getGiftCardStore());
        // The user's status as last saved: Silver reached (1000), Gold next at 5000, 1500 spent.
        campaigns.save("{\"spend_based_goals\":[{\"id\":2,\"accomplished\":false,\"concept_modifier\":\"Gold\",\"required_spend_amount\":5000},"
                + "{\"id\":1,\"accomplished\":true,\"concept_modifier\":\"Silver\",\"required_spend_amount\":1000}],"
                + "\"progress_amount\":1500}", 100L, CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString());
        // The loader gets its own AppConstantsLoader, the repository both directly and through
        // JsonRepositoryHolder, and SPEND_BASED_STATUS_V1, the same type the JSON was saved under.
        final CampaignStatusLoader loader = new CampaignStatusLoader(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                campaigns, CampaignRepresentationType.SPEND_BASED_STATUS_V1, new CampaignImageUrlBuilder(context),
                new CampaignIdReader(), new ViewUtils(), new JsonRepositoryHolder(campaigns));
        // RewardsLoader gets the same trampoline schedulers. A separate CampaignImageUrlBuilder is
        // created for the mapper.
        final RewardsViewModel viewModel = new RewardsViewModel(loader, new RewardsStatusMapper(new CampaignImageUrlBuilder(context)), new RewardsLoader(schedulers));

        // Subscribing runs the whole chain on the test thread, so values() already holds every
        // emitted state when it is read.
        final TestObserver<RewardsStatusViewState> states = viewModel.viewState.source.test();
        final List<RewardsStatusViewState> shown = states.values();
        // The first state must be loading and the last must not be, so a single emission fails
        // these two checks; at least two states are needed.
        assertTrue(shown.get(0).loading);
        final RewardsStatusViewState last = shown.get(shown.size() - 1);
        assertFalse(last.loading);
        // Item 0 is the header. It shows Silver, the goal marked accomplished, even though Silver
        // comes second in the saved list. The amounts are in cents: 5000 - 1500 = 3500 left, shown
        // as $35. Item 1's 500-of-4000 progress is 12.5 per cent and is asserted as 12.
        final TableRowItemDetailed header = (TableRowItemDetailed) last.items.get(0);
        assertEquals("Silver", header.primaryText.text.resolve(context));
        assertEquals("Spend $35 more to reach Gold", header.secondaryText.text.resolve(context));
        // 500 of the 4000 between Silver and Gold.
        assertEquals(12, ((TrackerHorizontalItem) last.items.get(1)).progress);
        // Counts the rows that show the focused bar. Each must read "Silver status", and exactly
        // one is expected, so the current goal is marked once even though Gold is also listed.
        int active = 0;
        for (final ListItem item : last.items) {
            if (item instanceof TableRowItemDetailed && ((TableRowItemDetailed) item).showFocusedBar) {
                active++;
                assertEquals("Silver status", ((TableRowItemDetailed) item).primaryText.text.resolve(context));
            }
        }
        assertEquals(1, active);
    }
}
