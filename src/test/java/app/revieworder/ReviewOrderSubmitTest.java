package app.revieworder;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.unused;
import static app.checkout.OrderScreenSetup.define;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.address.AddressRenderer;
import app.api.LocationRepository;
import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout2.CartClearUseCase;
import app.checkout2.CheckoutUseCase;
import app.checkout2.LocationLookup;
import app.checkout2.OrderConfigurator;
import app.checkout2.UserAddressUpdater;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.di.UiModule2;
import app.flow.Flow;
import app.flow.OrderFlow;
import app.flow.ProcessingOrderFlow;
import app.ixletra.IxleTraViewModel;
import app.orderstatus.OrderStatusUseCase;
import app.zalvevel.ApiHolder;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.IxleTraRepository;
import app.zalvevel.PendingAddressRepository;
import app.zalvevel.UserProfileRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.UserAddressApi;
import com.meldelia.levelup.core.net.api.UserApi;
import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import config.ResourcesConfigurationStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pay.ServerUser;
import retrofit2.Retrofit;
import tips.TipDefaults;

/**
 * The review order screen's submit: a signed-in user with a card sees "Place order" with the total; tapping it starts
 * the order-ahead processing flow, whose screen places the cart's order on the stand-in server and opens the
 * completed order.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReviewOrderSubmitTest {

    StandInOrder standIn;
    private AndroidSqliteDriver driver;

    @After
    public void tearDown() throws Exception {
        DatabaseProvider.current = null;
        EnvironmentApiService.cachedBaseUrl = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    static void await(final BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition still false after 30 s (the caller's line is below)");
        }
    }

    private final List<Flow> opened = new ArrayList<>();

    /** A signed-in user with a card and the seeded menu's order in the cart, and the review screen's and processing screen's dependencies. */
    @Before
    public void setUp() throws Exception {
        standIn = new StandInOrder("review-submit@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        // The app's requests (the user's cards) go to the stand-in server as the signed-in user.
        EnvironmentApiService.cachedBaseUrl = standIn.base;
        final JsonObject token = JsonParser.parseString(ServerUser.request(standIn.base, "POST", "v15/access_tokens",
                "{\"access_token\":{\"username\":\"review-submit@example.com\",\"password\":\"secret1\"}}", null))
                .getAsJsonObject().getAsJsonObject("access_token");
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        database.getBasketStore().insert(null, token.get("token").getAsString(), null, token.get("user_id").getAsLong());
        final CartManager cart = OrderScreenSetup.cart(context, database);
        // The seeded menu's Green Machine, Large, and two Citrus Sunrise, at location 101.
        OrderScreenSetup.fillCart(database, cart);
        // The location's time zone, as picking the location stores it (the priced order's ready times are shown in it).
        cart.updateConfiguration(dao -> {
            dao.setTimeZone("America/Chicago");
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final Retrofit plain = OrderScreenSetup.plainRetrofit(standIn.base);
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        final UserStateProvider userState = new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users);
        final UserAddressUpdater pending = new UserAddressUpdater(new PendingAddressRepository(database.getOffersStore(), SCHEDULERS));
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, AppDataProvider.class, (s, p) -> database);
            define(m, CartManager.class, (s, p) -> cart);
            define(m, app.checkout2.CartStateUseCase.class, (s, p) -> new app.checkout2.CartStateUseCase(cart));
            // Overrides (the configuration editor's) win over the resources, as in the app.
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(new config.CompositeConfiguration(new config.PreferencesConfigurationStorage(context), storage)));
            define(m, IxleTraViewModel.class, (s, p) -> new IxleTraViewModel(new CartClearUseCase(cart),
                    new CheckoutUseCase(new OrderConfigurator(new AddressRenderer(context), cart, new TipDefaults(context)), pending,
                            new ApiHolder(plain.create(UserAddressApi.class))), new IxleTraRepository(context), pending));
            define(m, UserStateProvider.class, (s, p) -> userState);
            define(m, LocationLookup.class, (s, p) -> new LocationLookup(new LocationRepository(plain.create(LocationsApi.class))));
            define(m, OrderStatusUseCase.class, (s, p) -> OrderScreenSetup.orderStatus(cart, database, storage, plain));
            OrderScreenSetup.defineOrderProcessing(m, standIn, context, users);
            // The flows the screens start are recorded (FlowRouter turns them into intents in the app).
            OrderScreenSetup.defineRecordingNavigator(m, opened);
            return kotlin.Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init()
                .modules(Arrays.asList(module, org.koin.dsl.ModuleKt.module(false, false, UiModule2.INSTANCE))));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        navigation.factory.NavigatorProvider.configurationCreator = () -> new developer.settings.GarneMexSettings(storage);
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.EnvironmentApiService(context, null)));
    }

    /** The open review screen's controller. */
    private org.robolectric.android.controller.ActivityController<ReviewOrderActivity> controller;

    /** Opens the review screen and waits for "Place order" with the server's total of the cart (tax 1.92). */
    ReviewOrderActivity openReview() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ReviewOrderActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity").setPackage(context.getPackageName()));
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final ReviewOrderActivity review = controller.setup().get();
        final Button submit = review.findViewById(R.id.levelup_order_ahead_review_order_submit_button);
        final String placeOrder = review.getString(R.string.levelup_order_ahead_review_order_submit_button_format,
                new MonetaryValue(999L + 1398L + 192L).getFormattedAmountWithCurrencySymbol(review));
        await(() -> placeOrder.equals(submit.getText().toString()));
        assertEquals(placeOrder, submit.getText().toString());
        return review;
    }

    @Test
    public void submitPlacesTheOrderAndOpensTheCompletedOrder() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final ReviewOrderActivity review = openReview();
        review.getSubmitButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ProcessingOrderFlow processing = (ProcessingOrderFlow) opened.get(0);
        assertSame(ProcessingOrderFlow.Source.ORDER_AHEAD, processing.source);
        assertNull(processing.phoneNumber);

        final CompletedOrder onServer = completeOnProcessingScreen(context, processing);
        assertEquals(2, onServer.getItems().size());
        assertEquals(2397L, onServer.getSubtotal().getAmount());
    }

    /**
     * The legacy processing screen, opened with the flow's extras as FlowRouter's ProcessOrderIntent puts them, covers the
     * review (paused and stopped first, as on a device); returns the order it completed, as the server holds it.
     */
    private CompletedOrder completeOnProcessingScreen(final Context context, final ProcessingOrderFlow processing) throws InterruptedException {
        controller.pause().stop();
        Robolectric.buildActivity(ProcessOrderActivity.class, new Intent(context, ProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.PHONE_NUMBER_EXTRA, processing.phoneNumber)
                .putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, processing.source)).setup();
        await(() -> opened.size() >= 3);
        final OrderFlow.CachedOrderFlow completed = (OrderFlow.CachedOrderFlow) opened.get(2);
        return standIn.api.getCompletedOrderByUrl(standIn.base + "v15/orders/" + completed.completedOrder.getUuid())
                .blockingGet().body().getValue();
    }

    /** The first child of the list's row views with the given id, scrolling the list until one is laid out. */
    private static android.widget.EditText rowField(final ReviewOrderActivity review, final int id) {
        for (int position = 0; position < review.adapter.items.size(); position++) {
            review.getRecyclerView().scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            final android.view.View field = review.getRecyclerView().findViewById(id);
            if (field != null) {
                return (android.widget.EditText) field;
            }
        }
        throw new AssertionError("no row field " + id);
    }

    /** Types the text a key at a time (the rows' text watchers drop their first change). */
    private static void type(final android.widget.EditText field, final String text) {
        for (final char key : text.toCharArray()) {
            field.append(String.valueOf(key));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With contact info required, the phone typed in the contact row goes to the processing screen and the typed instructions reach the server's order. */
    @Test
    public void theTypedPhoneAndInstructionsGoWithTheOrder() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        new app.configeditor.SharedPreferencesConfigurationEditor(context).putBoolean("contact_info_required", true);
        final ReviewOrderActivity review = openReview();
        type(rowField(review, R.id.levelup_order_ahead_review_order_phone_number_text), "6175550123");
        type(rowField(review, R.id.levelup_order_ahead_review_order_special_instructions_text), "No ice, please");
        final app.campaign.IxleTraConfigurationDao configuration = new IxleTraRepository(context).getAccountStore();
        await(() -> "No ice, please".equals(configuration.get().executeAsOne().specialInstructions));
        // The rows (and the submit button's action) follow the typed phone.
        await(() -> review.adapter.items.contains(new OrderListEntry.PhoneNumberItem("6175550123"))
                && review.getViewModel().getViewState().getValue().status == IxleTraError.Valid.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        review.getSubmitButton().performClick();
        // The order goes on once the typed instructions are priced (the completion URL processing submits is theirs).
        await(() -> !opened.isEmpty());
        final ProcessingOrderFlow processing = (ProcessingOrderFlow) opened.get(0);
        assertEquals("6175550123", processing.phoneNumber);

        final CompletedOrder onServer = completeOnProcessingScreen(context, processing);
        assertEquals("No ice, please", onServer.getInstructions());
    }

    @Test
    public void aFailedOrderComesBackWithItsMessageAndClearCartAndRetry() throws Exception {
        final ReviewOrderActivity review = openReview();
        review.getSubmitButton().performClick();
        // The processing screen gives up on the order (its "modify order" button on an order-ahead order).
        final Intent failed = ReviewOrderActivity.Companion.putErrorMessage(new Intent(), "The store is closed");
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, failed);
        await(() -> review.getBinding().levelupIxleTraReviewOrderErrorButtonsContainer.isShown());

        assertTrue(review.getBinding().levelupIxleTraReviewOrderErrorButtonsContainer.isShown());
        assertFalse(review.getBinding().levelupIxleTraReviewOrderSubmitButtonContainer.isShown());
        final List<String> errors = new ArrayList<>();
        for (final OrderListEntry entry : review.adapter.items) {
            if (entry instanceof OrderListEntry.ErrorItem) {
                errors.add(((OrderListEntry.ErrorItem) entry).message);
            }
        }
        assertEquals(Collections.singletonList("The store is closed"), errors);
    }
}
