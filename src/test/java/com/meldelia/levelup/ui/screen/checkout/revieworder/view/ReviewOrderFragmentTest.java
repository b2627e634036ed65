package com.meldelia.levelup.ui.screen.checkout.revieworder.view;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.unused;
import static app.checkout.OrderScreenSetup.define;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.api.MenuRepository;
import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout.StartOrderInteractor;
import app.checkout2.CartActions;
import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.MenuManager;
import app.checkout2.OrderConfigurator;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PaymentManager;
import app.checkout2.UserAddressUpdater;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.evvevo.IxleTraPreferences;
import app.flow.FirstIntentResolver;
import app.flow.FlowLauncher;
import app.navigation.navigator.FragmentTransactor;
import app.preferences.ReviewOrderPrefs;
import app.screen.CompositeScreenRouter;
import app.zalvevel.ApiHolder;
import app.zalvevel.CardRepository;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PendingAddressRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import app.campaign.CartItemMappingKt;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import menu2.MenuSettings;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tips.TipDefaults;
import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.CardGroupAdapter;
import ui.feed.ListItem;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.VerticalItemGroup;
import ui.theme.ThemeColors;

/**
 * The v2 review screen (ReviewOrderFragment with its module list) over a cart of two items: the
 * cart is priced by the stand-in server through the start-order API, and the list shows one row
 * per cart item and the server's order total; the priced order's completion URL is kept in the
 * cart, and a submit opens order processing.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderFragmentTest {

    /**
     * Set anew by every openReview call and read by tearDown and by ReviewOrderUpsellTest, so only
     * one review screen setup is live at a time.
     */
    static StandInOrder standIn;
    static AndroidSqliteDriver driver;
    static CartManager cart;

    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    /**
     * The v2 review screen over StandInOrder's cart (with an item the menu lacks, when asked), its
     * flows recorded in opened.
     */
    static ReviewOrderFragment openReview(final List<Object> opened, final boolean itemTheMenuLacks) throws Exception {
        standIn = new StandInOrder("review-screen@example.com");
        final String reply = standIn.post("v15/access_tokens", "{\"access_token\":{\"username\":\"review-screen@example.com\",\"password\":\"secret1\"}}");
        // The greedy prefix makes the pattern capture the value of the last "token" key in the
        // reply, and the quote before token keeps "access_token" from matching. For example,
        // {"access_token":{"token":"abc"}} becomes abc. If nothing matches, the reply is returned
        // unchanged.
        final String token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        final Context context = RuntimeEnvironment.getApplication();
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        cart = OrderScreenSetup.cart(context, database);
        // Green Machine, Large (+2.00): 9.99; two Citrus Sunrise at 6.99: 13.98 (StandInOrder's cart).
        OrderScreenSetup.fillCart(database, cart);
        if (itemTheMenuLacks) {
            // Adds one line of quantity 1 with item id 9999, which the cart_invalid test expects
            // the server to refuse.
            CartItemMappingKt.insertCartItems(database.getUserStore(), Collections.singletonList(new IxleTraCartItem(new MonetaryValue(500L), "", null,
                    9999L, "Retired Smoothie", Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        }

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        // Every request sent through this client carries Accept: application/json and
        // Authorization: token followed by the captured token. This client is shared by the
        // signed-in Retrofit and the order-ahead API.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        // This Retrofit uses the app's Gson setup and RxJava2 call adapters, and serves the card,
        // user profile and menu APIs.
        final Retrofit signedIn = new Retrofit.Builder().baseUrl(standIn.base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // The order-ahead API as the app builds its Retrofit (RetrofitBuilders), signed in.
        final IxleTraApi orderAhead = RetrofitBuilders.createRetrofitBuilder().baseUrl(standIn.base).client(client).build().create(IxleTraApi.class);
        // One card repository is passed both to PaymentCardsStore and to its PaymentManager.
        final CardRepository cards = new CardRepository(signedIn.create(PaymentCardApi.class));
        // A single configurator and a single address updater are built outside the module.
        // CheckoutUseCase and their own definitions therefore receive the same instances.
        final OrderConfigurator configurator = new OrderConfigurator(new app.address.AddressRenderer(context), cart, new TipDefaults(context));
        final UserAddressUpdater pending = new UserAddressUpdater(new PendingAddressRepository(database.getOffersStore(), SCHEDULERS));
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, IxleTraPreferences.class, (s, p) -> new IxleTraPreferences(storage));
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(storage));
            define(m, MenuSettings.class, (s, p) -> new MenuSettings(storage));
            define(m, ThemeColors.class, (s, p) -> SCHEDULERS);
            define(m, OrderConfigurator.class, (s, p) -> configurator);
            define(m, CartStateUseCase.class, (s, p) -> new CartStateUseCase(cart));
            define(m, CartActions.class, (s, p) -> new CartActions(cart));
            define(m, CartClearUseCase.class, (s, p) -> new CartClearUseCase(cart));
            define(m, UserAddressUpdater.class, (s, p) -> pending);
            define(m, CheckoutUseCase.class, (s, p) -> new CheckoutUseCase(configurator, pending, new ApiHolder(unused(com.meldelia.levelup.core.net.api.UserAddressApi.class))));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS),
                    new UserProfileRepository(signedIn.create(UserApi.class))));
            define(m, ReviewOrderPrefs.class, (s, p) -> new ReviewOrderPrefs(context));
            define(m, StartOrderInteractor.class, (s, p) -> new StartOrderInteractor(SCHEDULERS,
                    new OrderStatusRepository(orderAhead), new ViewableOrderRepository(orderAhead)));
            define(m, PaymentCardsStore.class, (s, p) -> new PaymentCardsStore(cards,
                    new PaymentManager(cards, new PaymentTokenLocalRepository(database.getMerchantStore(), SCHEDULERS))));
            define(m, MenuManager.class, (s, p) -> new MenuManager(new MenuRepository(signedIn.create(MenuApi.class))));
            define(m, RecyclerView.RecycledViewPool.class, (s, p) -> new RecyclerView.RecycledViewPool());
            define(m, app.navigation10.ContentFeedProvider.class, (s, p) -> new app.navigation10.ContentFeedProvider(new app.config.FlowConfiguration(storage)));
            // The navigator is bound to the fragment passed as the first definition parameter. It
            // records each resolved flow in opened and answers with an empty Intent, so nothing is
            // launched.
            define(m, app.navigation.navigator.FragmentNavigator.class, (s, p) -> {
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) ((org.koin.core.parameter.DefinitionParameters) p)
                        .elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.Fragment.class));
                return new app.navigation.navigator.FragmentNavigator(null, fragment, new FirstIntentResolver(flow -> {
                    opened.add(flow);
                    return new Intent();
                }), new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(), new FlowLauncher(),
                        new FragmentTransactor(fragment.requireActivity(), android.R.id.content));
            });
            // The Kotlin module lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        final List<Module> modules = new ArrayList<>();
        modules.add(module);
        // As ModuleCollector loads them when the @Injectable screen attaches.
        modules.addAll(new ReviewOrderModuleList().getModules());
        // These two modules supply the UI kit definitions on top of the review screen's own module
        // list.
        modules.add(org.koin.dsl.ModuleKt.module(false, false, app.di.UiModuleDefinitions.INSTANCE));
        modules.add(org.koin.dsl.ModuleKt.module(false, false, app.di.UiModule.INSTANCE));
        final KoinApplication koin = KoinApplication.Companion.init();
        org.koin.android.ext.koin.KoinExtKt.androidContext(koin, context);
        // Koin must be running before the commit below, because the screen resolves its
        // dependencies when it attaches.
        GlobalContext.INSTANCE.startKoin(koin.modules(modules));

        final androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.setTheme(com.kurejuicebar.kurejuicebar.android.app.R.style.LevelUp_HomeScreenTheme);
        final ReviewOrderFragment fragment = new ReviewOrderFragment();
        // commitNow attaches the screen synchronously. Unlike the processing screen, no arguments
        // bundle is set.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The fragment is returned while pricing may still be in flight, so callers poll its
        // adapter.
        return fragment;
    }

    @Test
    public void showsTheCartItemsAndTheServerPricedTotal() throws Exception {
        final List<Object> opened = new ArrayList<>();
        final ReviewOrderFragment fragment = openReview(opened, false);
        final Context context = RuntimeEnvironment.getApplication();
        // All assertions read the adapter's item models, not rendered views, so rows need not be
        // laid out.
        final RecyclerView list = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.recyclerView);
        final List<String> rows = new ArrayList<>();
        String total = null;
        final long end = System.currentTimeMillis() + 30000;
        // The loop has a 30-second deadline and stops on the first pass that finds the total row.
        // rows is cleared on each pass, so only the last pass's item rows are compared.
        while (total == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            rows.clear();
            // Iterates over a copy of the adapter's item list.
            for (final Object element : new ArrayList<Object>(((CardGroupAdapter) list.getAdapter()).items)) {
                final ListItem item = (ListItem) element;
                if (item instanceof TableRowItemWithSecondary) {
                    final TableRowItemWithSecondary row = (TableRowItemWithSecondary) item;
                    // Builds text such as "Green Machine x1 $9.99" from the row's body, count
                    // label and right detail.
                    rows.add(row.bodyText.resolve(context) + " x" + row.numberLabelText.resolve(context) + " " + row.rightDetailText.resolve(context));
                } else if (item instanceof TableRowItemBasic && "total".equals(((TableRowItemBasic) item).samenessKey)) {
                    total = ((TableRowItemBasic) item).rightDetailText.resolve(context);
                }
            }
        }
        // Once priced, each row shows the server's unit price with the selected options.
        assertEquals(Arrays.asList("Green Machine x1 $9.99", "Citrus Sunrise x2 $6.99"), rows);
        // Subtotal 23.97 and tax 1.92 as the stand-in server prices this cart.
        assertTrue(String.valueOf(total), total != null && total.contains("25.89"));
        // The priced order's completion URL is in the cart for order processing to submit.
        assertTrue(String.valueOf(new CartStateUseCase(cart).observeCartState().blockingFirst().getCart().getConfiguration().getOrderCompletionUrl())
                .contains("/order_ahead/orders/"));

        // Placing the priced order opens order processing.
        fragment.getPresenter().sendEvent(app.ixletra.checkout.ReviewOrderViewEvent.Submit.INSTANCE);
        // After the submit, the test waits up to 10 seconds for the navigator to record a flow.
        final long submitEnd = System.currentTimeMillis() + 10000;
        while (opened.isEmpty() && System.currentTimeMillis() < submitEnd) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one flow must be recorded, and it must be a ProcessingOrderFlow.
        assertEquals(1, opened.size());
        assertTrue(String.valueOf(opened.get(0)), opened.get(0) instanceof app.flow.ProcessingOrderFlow);
    }

    /**
     * A cart with an item the menu lacks: the server refuses to start the order (cart_invalid), and
     * the screen shows the cart-invalid message (StartOrderError) instead of the HTTP failure.
     */
    @Test
    public void aCartInvalidStartOrderShowsTheCartInvalidMessage() throws Exception {
        // The recorded flows are not checked in this test, so a throwaway list is passed.
        final ReviewOrderFragment fragment = openReview(new ArrayList<>(), true);
        final Context context = RuntimeEnvironment.getApplication();
        final RecyclerView list = fragment.requireView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.recyclerView);
        final List<String> banners = new ArrayList<>();
        final long end = System.currentTimeMillis() + 30000;
        // Banners are looked for only inside VerticalItemGroup items, and the loop ends on the
        // first pass that finds any.
        while (banners.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (final Object element : new ArrayList<Object>(((CardGroupAdapter) list.getAdapter()).items)) {
                if (element instanceof VerticalItemGroup) {
                    for (final ListItem item : ((VerticalItemGroup) element).items) {
                        if (item instanceof AlertInsetBannerErrorItem) {
                            banners.add(((AlertInsetBannerErrorItem) item).text.resolve(context));
                        }
                    }
                }
            }
        }
        // Exactly one banner is expected, and its text must be the cart-invalid message string.
        assertEquals(Collections.singletonList(context.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_order_ahead_cart_invalid_message)), banners);
    }
}
