/*
 * Verifies that the campaign repository fetches campaign representations from the in-process
 * server and stores their JSON in the local database store. Each test signs in a new user through
 * RewardsScreens, and tearDown closes it. repository() pairs a Retrofit CampaignRepresentationApi,
 * authorized with that user's token, with the database store that the tests later query. The rows
 * are looked up with findById by campaign id and type name, then compared with what the repository
 * emitted or was given to save.
 */
package rewardsprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.campaign.CampaignDetailsEntity;
import app.zalvevel.CampaignRepository;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rewards status and progress through the campaign repository: the spend and
 * visit status of a campaign come from the server's representations and are kept, as JSON, in
 * the campaign details table under the campaign id and representation type.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignRepositoryTest {

    private RewardsScreens app;

    @Before
    public void setUp() throws Exception {
        app = new RewardsScreens();
        // Signing in fills the token and baseUrl fields that repository() reads.
        app.signIn("status@example.com");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private CampaignRepository repository() {
        // This client sets only the Accept and Authorization headers on each request.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + app.token).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(app.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The repository gets the same store that the tests read back, so a fetch must leave its
        // JSON there.
        return new CampaignRepository(retrofit.create(CampaignRepresentationApi.class), app.database.getGiftCardStore());
    }

    @Test
    public void spendStatusComesFromTheServerAndIsKept() {
        CampaignRepository repository = repository();
        // blockingFirst waits for the first value the repository emits and returns it.
        CampaignRepresentationSpendBasedStatusV1 status = repository.spendBasedStatus(100L).blockingFirst();
        // A new user has spent nothing yet.
        assertEquals(0L, status.getProgressAmount().getAmount());

        // The type part of the key is the enum's toString, which is the same text that the save
        // calls below pass by hand.
        CampaignDetailsEntity kept = app.database.getGiftCardStore()
                .findById(100L, CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString()).executeAsOne();
        assertEquals(100L, kept.campaignId);
        // The stored contents are passed as the failure message, so a failing run prints the JSON
        // that was actually kept.
        assertTrue(kept.contents, kept.contents.contains("progress_amount"));
    }

    @Test
    public void visitStatusIsKeptUnderItsOwnType() {
        CampaignRepository repository = repository();
        CampaignRepresentationVisitBasedStatusV1 status = repository.observeVisitStatus(200L).blockingFirst();
        // The stored JSON, parsed back with the repository's own builder, must equal the emitted
        // status, so the row holds exactly what was emitted.
        assertEquals(status, repository.builder.fromJson(app.database.getGiftCardStore()
                .findById(200L, CampaignRepresentationType.VISIT_BASED_STATUS_V1.toString()).executeAsOne().contents,
                CampaignRepresentationVisitBasedStatusV1.class));
        // Nothing is kept under the spend type for this campaign.
        assertEquals(null, app.database.getGiftCardStore()
                .findById(200L, CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString()).executeAsOneOrNull());
    }

    @Test
    public void savedJsonIsKeptPerCampaignTheLatestWinning() {
        CampaignRepository repository = repository();
        // save and store take the same arguments, JSON then campaign id then type name; both are
        // checked to write rows that findById can find.
        repository.save("{\"a\":1}", 7L, "REWARDS_STORE_SPEND_CAMPAIGN");
        repository.store("{\"b\":2}", 8L, "SPEND_BASED_STATUS_V1");
        assertEquals("{\"a\":1}", app.database.getGiftCardStore().findById(7L, "REWARDS_STORE_SPEND_CAMPAIGN").executeAsOne().contents);
        assertEquals("{\"b\":2}", app.database.getGiftCardStore().findById(8L, "SPEND_BASED_STATUS_V1").executeAsOne().contents);
        // The table keeps one representation per campaign: a later save replaces the earlier one.
        repository.save("{\"c\":3}", 7L, "SPEND_BASED_STATUS_V1");
        // After saving campaign 7 under a new type, the row under its old type is gone, so a
        // lookup with the old type finds nothing even though the type is part of the key.
        assertEquals(null, app.database.getGiftCardStore().findById(7L, "REWARDS_STORE_SPEND_CAMPAIGN").executeAsOneOrNull());
        assertEquals("{\"c\":3}", app.database.getGiftCardStore().findById(7L, "SPEND_BASED_STATUS_V1").executeAsOne().contents);
    }
}
