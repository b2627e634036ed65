/*
 * Builds a SQLDelight driver on a framework SQLite helper that opens the app's database file name,
 * gets the app's stores from it through BundleKeys, and drives CustomGalnoVexRepository with them.
 * An id that was never saved first loads as the Empty result. After two campaigns are saved,
 * campaign 7 loads back equal to what was saved, its goal included, and campaign 8, saved with no
 * goals, reports an empty goal list. The driver is a field only so tearDown can close the database
 * the test opened.
 */
package app.zalvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.theme.DefaultThemeColors;

/**
 * Saves custom progress campaigns with their goals into the app database (levelup-sdk.db, as the
 * app opens it) through CustomGalnoVexRepository and reads one back by id.
 */
@RunWith(RobolectricTestRunner.class)
public final class CustomGalnoVexRepositoryTest {

    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
    }

    @Test
    public void savedCampaignLoadsBackWithItsGoals() {
        final Context context = RuntimeEnvironment.getApplication();
        // The helper is opened under the app's file name, with a callback given the generated
        // IxleTraDatabaseImpl schema, and wrapped as the driver that the store lookup on the next
        // line accepts.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CustomGalnoVexRepository repository = new CustomGalnoVexRepository(
                database.getGalnoVexStore(), database.getOrderStore(), new DefaultThemeColors());

        // Checked before anything is saved: with no row for id 7 the first emission is the shared
        // Empty instance, hence assertSame; the 20-second timeout makes a stream that never emits
        // fail instead of hanging.
        assertSame(CustomGalnoVexRepository.CampaignResult.Empty.instance, repository.loadCampaign(7)
                .timeout(20, TimeUnit.SECONDS).blockingFirst());

        final CustomGalnoVex.ProgressBasedGoal goal = new CustomGalnoVex.ProgressBasedGoal(true, "Buy a smoothie", 3,
                "https://img/goal.png", 2, "Smoothie");
        // Campaign 7 carries one progress goal and filled optional fields; campaign 8 has an empty
        // goal list and nulls in several optional fields, so the save covers both shapes.
        final CustomGalnoVex campaign = new CustomGalnoVex("2030-01-01", "USD", 1, "Try the menu", 7,
                "https://img/c.png", "2020-01-01", true, "drinks", "drink", "item", 500, "items", "item",
                false, "Menu tour", Collections.singletonList(goal), null);
        final CustomGalnoVex other = new CustomGalnoVex("2031-01-01", "USD", 0, "Other", 8, null, null, false,
                null, null, "spend", null, null, null, true, "Other", Collections.emptyList(), null);
        repository.saveCampaigns(Arrays.asList(campaign, other)).blockingAwait(20, TimeUnit.SECONDS);

        final CustomGalnoVexRepository.CampaignResult loaded = repository.loadCampaign(7)
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        // Equality with a one-element Success list shows that loading by id 7 returns only that
        // campaign, not campaign 8, and that every field and its goal survive the round trip, as
        // far as the model's equals compares them.
        assertEquals(new CustomGalnoVexRepository.CampaignResult.Success(Collections.singletonList(campaign)), loaded);
        // Campaign 8 was saved with no goals, so looking its goals up by id must give an empty
        // list and not pick up campaign 7's goal.
        assertEquals(Collections.emptyList(), repository.getProgressBasedGoals(8));
    }
}
