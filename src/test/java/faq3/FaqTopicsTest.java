/*
 * Builds the FAQ topic view model by hand over real persistence and networking. It uses a
 * SQLDelight driver on the levelup-sdk.db database, a Retrofit AppConstantsApi aimed at a
 * StandInOrder server, and an AppConstantsLoader over local and remote constants repositories. The
 * view model's LiveData is observed through a hand-made lifecycle owner, and the main looper is
 * pumped until a state with items appears. The test then checks the three items and their
 * navigation events. tearDown closes the driver and stops the server the test opened.
 */
package faq3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.checkout.StandInOrder;
import app.checkout2.AppConstantsLoader;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.home.domain.FaqTopicsSource;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import faq.FaqStateMapper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import support.contact.SupportNavigationEvent;
import ui.feed.TableRowItem1;
import ui.theme.ThemeColors;

/**
 * The FAQ topic screen lists the questions of the app's constants (custom attributes
 * sorting_question_N on the stand-in server), in order, each opening its destination.
 */
@RunWith(RobolectricTestRunner.class)
public final class FaqTopicsTest {
    /**
     * Each scheduler returned here is trampoline, which runs work on the calling thread, so
     * repository work never moves to background threads during the test.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };
    /**
     * Both are assigned inside the test and released in tearDown.
     */
    private StandInOrder standIn;
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
        standIn.stop();
    }

    @Test
    public void topicsComeFromTheAppConstants() throws Exception {
        // The stand-in's app holds three questions (its seed): a web page, missed points, the support form.
        standIn = new StandInOrder("faq-topics@example.com");

        Context context = ApplicationProvider.getApplicationContext();
        // Opens the database file through the framework SQLite helper, with a
        // DropAllTablesCallback built from the generated schema.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Responses pass through UnwrappingConverterFactory around a Gson converter built with the
        // app's ApiGsonBuilder settings, so JSON is read with the app's parsing rules.
        AppConstantsApi constantsApi = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppConstantsApi.class);
        // The local repository works on the account store resolved from the driver opened above,
        // with the trampoline schedulers.
        AppConstantsLoader constants = new AppConstantsLoader(1L, "stub-api-key",
                new LocalConstantsRepository(BundleKeys.resolveService(driver).getAccountStore(), SCHEDULERS), new RemoteConstantsRepository(constantsApi));
        FaqTopicViewModel viewModel = new FaqTopicViewModel(new FaqTopicsSource(constants), new FaqStateMapper());

        // The one-element array lets the owner lambda return a registry that is created after it,
        // since the registry's constructor needs the owner first.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        // LiveData only delivers to an active owner, so moving to RESUMED before observing makes
        // values arrive as soon as they are set.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<FaqTopicViewState> states = new ArrayList<>();
        viewModel.viewState.observe(owner, states::add);
        // This loop makes up to 100 rounds, 20 ms apart, which is about 2 s of sleeping. Each
        // round idles the main looper so posted LiveData values reach the list. The loop stops at
        // the first newest state whose items are non-empty.
        for (int i = 0; i < 100 && (states.isEmpty() || states.get(states.size() - 1).items.isEmpty()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Only the newest state is checked, so earlier empty states are ignored.
        FaqTopicViewState state = states.get(states.size() - 1);
        assertEquals(3, state.items.size());
        TableRowItem1 first = (TableRowItem1) state.items.get(0);
        TableRowItem1 second = (TableRowItem1) state.items.get(1);
        TableRowItem1 third = (TableRowItem1) state.items.get(2);
        // Items keep the constants' question order. The web-page question carries a WebFaqEvent
        // with its destination, and the missed-points one carries the shared MissedPointsEvent
        // instance, compared by identity. The support-form one carries a FeedbackFaqEvent with its
        // question text.
        assertEquals("https://www.kurejuicebar.com/faq/points", ((SupportNavigationEvent.WebFaqEvent) first.actionArgument).faq.getDestination());
        assertSame(SupportNavigationEvent.MissedPointsEvent.instance, second.actionArgument);
        assertEquals("My order was wrong", ((SupportNavigationEvent.FeedbackFaqEvent) third.actionArgument).faq.getQuestion());
    }
}
