/*
 * Opens the loyalty details fragment over a real Retrofit client and Koin modules, then reads what
 * it lists for a signed-in test session. The open helper sends every request with the session
 * token. For the white-label app response, it swaps loyalty campaign id 100 for the requested one.
 * It then builds the campaign details on trampoline schedulers, registers them alongside the
 * screen's module list, and creates the fragment through the screen's fragment factory. One test
 * reads the spend-based progress text; the other places two orders and reads the punch card's
 * tints.
 */
package com.meldelia.levelup.ui.screen.brivibex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LoyaltyRepository;
import app.campaign2.CampaignIdReader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.navigation10.BriviBexFragmentFactory;
import app.screen.BriviBexScreen;
import app.zalvevel.CampaignRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pay.PayTestSession;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rewards.RewardsLoader;
import ui.theme.ThemeColors;

/**
 * The loyalty details screen, built by its SdkScreenFragmentFactory entry and wired by its own
 * modules (BriviBexModuleList), lists the signed-in user's loyalty progress from the stand-in
 * server: a new user still has the whole $50 of the seed campaign to spend.
 */
@RunWith(RobolectricTestRunner.class)
public final class BriviBexScreenTest {

    /**
     * Created fresh for each test and stopped in tearDown. Its context, base URL, token and
     * database feed the client and repositories built in open.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("loyal@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void screenListsTheUsersLoyaltyProgress() {
        // Passing 100, the id the reply already carries, means the rewrite leaves the app response
        // as it is.
        final Fragment fragment = open(CampaignRepresentationType.SPEND_BASED_LOYALTY_V1, "100");
        final RecyclerView list = fragment.requireView().findViewById(R.id.loyalty_details_recycler_view);
        // The details load asynchronously, so this waits for the progress row; the reward row is
        // then read from the same list.
        PayTestSession.await(() -> texts(list).contains("$50.00 to go until your next reward"), "the loyalty progress row");
        assertTrue(texts(list).contains("Spend $50, earn $5"));
    }

    /**
     * The punch card: for an app whose loyalty campaign is the visit campaign 200
     * (five visits) shown as visit_based_loyalty_v1 (set as the configuration editor stores it), a
     * user with two visits sees five punches, the first two punched.
     */
    @Test
    public void punchCardShowsTheVisitsMade() throws Exception {
        session.addCard("4111111111111111");
        // Each pass places one order of item 1002 at location 101 and completes it by the uuid
        // read from the reply, giving the user two visits.
        for (int i = 0; i < 2; i++) {
            final String placed = session.send("POST", "v15/order_ahead/orders",
                    "{\"order\": {\"location_id\": 101, \"items\": [{\"item\": {\"id\": 1002, \"quantity\": 1}}]}}");
            session.send("POST", "v15/order_ahead/orders/" + com.google.gson.JsonParser.parseString(placed).getAsJsonObject()
                    .getAsJsonObject("order").get("uuid").getAsString() + "/complete", "{}");
        }
        // Written straight to app preferences under this key; the CampaignSettings built in open
        // reads through a PreferencesConfigurationStorage.
        app.preferences.StoragePrefs.setAppString(session.context, "levelup_configuration_loyalty_campaign_representation",
                "visit_based_loyalty_v1");
        final Fragment fragment = open(CampaignRepresentationType.VISIT_BASED_LOYALTY_V1, "200");

        final RecyclerView list = fragment.requireView().findViewById(R.id.loyalty_details_recycler_view);
        final List<Integer> tints = new ArrayList<>();
        PayTestSession.await(() -> {
            // Each poll measures and lays the list out at 1080 by 4000 pixels, since nothing else
            // lays it out here. Only after that does the nested punch card list have children to
            // read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            tints.clear();
            final RecyclerView card = list.findViewById(R.id.punch_card_list);
            for (int i = 0; card != null && i < card.getChildCount(); i++) {
                final View punch = card.getChildAt(i).findViewById(R.id.image);
                // Only FlexImageView punches have a tint to read; any other view found under the
                // image id is skipped.
                if (punch instanceof com.meldelia.levelup.design.image.FlexImageView) {
                    tints.add(((com.meldelia.levelup.design.image.FlexImageView) punch).getFlexTint());
                }
            }
            // Stops waiting once exactly five tints, one per visit of the campaign, have been
            // read.
            return tints.size() == 5;
        }, "the punch card's five punches");
        final int punched = session.context.getColor(R.color.animation_foreground);
        final int open = session.context.getColor(R.color.animation_background);
        // Two visits out of five: the first two punches carry the foreground colour and the last
        // three the background colour.
        assertEquals(java.util.Arrays.asList(punched, punched, open, open, open), tints);
    }

    /**
     * The loyalty details fragment of this type, over the app's modules and the details built from
     * the server, for an app whose "loyalty_campaign_id" attribute is the given id.
     */
    private Fragment open(final CampaignRepresentationType type, final String loyaltyCampaignId) {
        final Context context = session.context;
        // Every request gets a JSON Accept header and the session's token as its Authorization
        // header.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(session.baseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    final okhttp3.Response response = chain.proceed(chain.request().newBuilder()
                            .header("Accept", "application/json").header("Authorization", "token " + session.token).build());
                    // Only white-label app responses are rewritten; any other response is returned
                    // as received.
                    if (!chain.request().url().encodedPath().contains("white_label_apps")) {
                        return response;
                    }
                    // A response body can be read only once, so it is read to a string, the id 100
                    // is replaced, and a new body with the same content type is returned. With
                    // 200, for example, the app reports campaign 200 as its loyalty campaign.
                    final String body = response.body().string().replace("\"loyalty_campaign_id\":\"100\"",
                            "\"loyalty_campaign_id\":\"" + loyaltyCampaignId + "\"");
                    return response.newBuilder().body(okhttp3.ResponseBody.create(body, response.body().contentType())).build();
                }).build())
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Every scheduler handed out here is the trampoline scheduler, so Rx work in the
        // repositories and the rewards loader runs on the calling thread.
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        final CampaignRepository campaigns = new CampaignRepository(retrofit.create(CampaignRepresentationApi.class), session.database.getGiftCardStore());
        final LoyaltyCampaignDetails details = new LoyaltyCampaignDetails(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(session.database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                campaigns, new CampaignSettings(new config.CompositeConfiguration(new config.PreferencesConfigurationStorage(context),
                        new ResourcesConfigurationStorage(context))), new AddressRepositoryHolder(campaigns),
                new LoyaltyRepository(retrofit.create(LoyaltyApi.class)), new CampaignIdReader());
        // What the app graph holds for the screen: the loyalty details, the rewards loader, the
        // shared view pool, the application context and a navigator (nothing is opened here).
        final Module deps = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            // Each entry becomes a single-instance definition that returns the object built above.
            add(declaration, LoyaltyCampaignDetails.class, details);
            add(declaration, RewardsLoader.class, new RewardsLoader(schedulers));
            add(declaration, RecyclerView.RecycledViewPool.class, new RecyclerView.RecycledViewPool());
            add(declaration, Context.class, context);
            // A dynamic proxy implementing Navigator answers every call with null and is
            // registered under the FragmentNavigator type.
            add(declaration, FragmentNavigator.class, java.lang.reflect.Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                    new Class<?>[] {Navigator.class}, (proxy, method, args) -> null));
            return Unit.INSTANCE;
        });
        // The screen's modules are copied into a mutable list so the test module can be appended
        // and everything loaded in one call.
        final List<Module> modules = new ArrayList<>(new BriviBexModuleList().getModules());
        modules.add(deps);
        // Loaded into the global Koin context before the fragment is created, so the fragment's
        // lookups find these definitions.
        GlobalContext.INSTANCE.loadKoinModules(modules);

        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The factory receives a BriviBexScreen of the requested representation type and returns
        // the fragment to show.
        final Fragment fragment = (Fragment) BriviBexFragmentFactory.instance.invoke(new BriviBexScreen(type));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void add(final Module module, final Class type, final Object value) {
        // Adds a bean definition directly to the module's definition set. It is keyed by the
        // Kotlin class of the given type with no qualifier and has kind Single with no secondary
        // types. Its lambda ignores scope and parameters and returns the given value.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, (kotlin.jvm.functions.Function2) (scope, parameters) -> value,
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    /**
     * Collects the text of each TextView, depth first, including empty and hidden ones; the tests
     * check only that certain texts are present.
     */
    private static List<String> texts(final View view) {
        final List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
