/*
 * Builds a cart manager on a SQLite database and checks how the menu landing's router turns two
 * add-order requests into navigation events. The item whose second flag is false goes straight to
 * the menu event. The other produces a time-warning dialog whose constructive result is Cancelled
 * and whose body names the ready time. Every scheduler is a trampoline, so the router's work runs
 * on the test thread and the event list is filled before the asserts. A hand-made lifecycle owner,
 * created in CREATED, provides the lifecycle and is destroyed at the end.
 */
package com.meldelia.levelup.ui.screen.selberen.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.SuggestedOrderCartUpdater;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.ixletra.picker.NavigationEvent;
import app.ixletra.picker.PickerResult;
import app.zalvevel.CartManager;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import menu.BundleKeys;
import menu.ixletra.MenuAddOrderItem;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tapping "add order" on the menu landing opens the menu, through the ready-time warning when the
 * item asks for it; the warning's button reports back Cancelled, which the landing turns into
 * opening the menu.
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuPastOrderActionRouterTest {

    /**
     * The cart manager and router take a ThemeColors for their schedulers; all three methods
     * return the trampoline scheduler, which runs each task at once on the calling thread.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
        @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
    };

    @Test
    public void addOrderShowsTheTimeWarningOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        // The open helper's callback is given the generated schema. BundleKeys.resolveService
        // wraps the driver into the provider whose payment and user stores the cart manager uses.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        AppDataProvider database = BundleKeys.resolveService(new AndroidSqliteDriver(openHelper));
        CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                database.getPaymentStore(), database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // The event list records each navigation event in arrival order, so index 0 and index 1
        // match the two addOrder calls below.
        Owner owner = new Owner();
        List<NavigationEvent> events = new ArrayList<>();
        MenuPastOrderActionRouter router = new MenuPastOrderActionRouter(owner, events::add,
                new SuggestedOrderCartUpdater(cartManager), SCHEDULERS);

        // With trampoline schedulers each call emits its event before returning: this one yields
        // events[0] and the next yields events[1].
        router.addOrder(new MenuAddOrderItem(true, false, null, null));
        router.addOrder(new MenuAddOrderItem(true, true, "12:30 PM", null));

        assertSame(NavigationEvent.ShowSelbeRen.INSTANCE, events.get(0));
        assertTrue(events.get(1) instanceof NavigationEvent.TimeWarningDialog);
        NavigationEvent.TimeWarningDialog warning = (NavigationEvent.TimeWarningDialog) events.get(1);
        // Cancelled is a singleton INSTANCE, so it is compared by identity.
        assertSame(PickerResult.Cancelled.INSTANCE, warning.constructiveArgument);
        // Resolving the body text against the context fills in the item's third argument, "12:30
        // PM", giving "The earliest ready time is 12:30 PM.".
        assertEquals("The earliest ready time is 12:30 PM.", warning.bodyText.resolve(context).toString());
        // Moves the owner to DESTROYED after the checks, so observers on its lifecycle see the
        // screen end.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * createUnsafe skips the main-thread checks LifecycleRegistry otherwise makes, so the test
     * thread can set its state.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
