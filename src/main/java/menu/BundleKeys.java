package menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

import app.campaign.AppConstantsEntity;
import app.campaign.AppDataProvider;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.IxleTraConfigurationEntity;
import app.campaign.PaymentMethodEntity;
import app.campaign.PendingAddressEntity;
import app.campaign.RecentlyCompletedOrderEntity;
import app.campaign.RewardEntity;
import app.campaign.UserEntity;
import app.database.di.SerializedColumnAdapter;
import app.database.queries.IxleTraDatabaseImpl;
import app.di.KoinStarter;
import app.di.ModuleProvider;
import intents.IntentFactory;

import com.meldelia.levelup.core.model.PaymentPreferenceType;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * Keys for bundles (intent extras, fragment arguments, saved instance state) and the start of
 * dependency injection.
 */
public final class BundleKeys {

    /**
     * Returns a bundle key for {@code name} owned by {@code owner}, qualified by the owner's class
     * name so keys of different classes never collide, e.g. "com.example.MapActivity.location".
     */
    public static String key(Class<?> owner, String name) {
        return owner.getName() + "." + name;
    }

    /**
     * Returns the map zoom level the app is configured with (R.dimen.levelup_map_default_zoom_level),
     * as the whole zoom level a maps URI takes.
     */
    public static int getDefaultZoom(Context context) {
        return (int) androidx.core.content.res.ResourcesCompat.getFloat(context.getResources(), R.dimen.levelup_map_default_zoom_level);
    }

    /**
     * Returns the travel mode the app gives maps directions for (R.integer.levelup_map_directions_travel_mode):
     * 1 driving, 2 public transit, 3 walking, 4 bicycling, 0 none (see MapsIntents.buildDirectionsUri).
     */
    public static int getTravelMode(Context context) {
        return context.getResources().getInteger(R.integer.levelup_map_directions_travel_mode);
    }

    /**
     * Starts Koin with the modules of {@code moduleProviders}, in their order, and
     * {@code properties} as Koin properties, using {@code context} as the Android context.
     */
    public final void start(Context context, List<? extends ModuleProvider> moduleProviders, Map<String, String> properties) {
        List<Module> modules = new ArrayList<>();
        for (ModuleProvider moduleProvider : moduleProviders) {
            modules.addAll(moduleProvider.getModules());
        }
        DefaultContextExtKt.startKoin(new KoinStarter(context, modules, properties));
    }

    /**
     * Builds the database over {@code driver}: enum columns hold the constant's name, list, map and
     * metadata BLOB columns hold the value's serialized bytes. The scan table has no adapted column.
     */
    public static AppDataProvider resolveService(SqlDriver driver) {
        return new IxleTraDatabaseImpl(driver,
                new AppConstantsEntity.AppConstantsConverters(new SerializedColumnAdapter<>(), new SerializedColumnAdapter<>()),
                new IxleTraCartItemEntity.CampaignDetailsQueriesFactory(new SerializedColumnAdapter<>()),
                new IxleTraConfigurationEntity.IxleTraConfigurationAdapter(new SerializedColumnAdapter<>(), new EnumColumnAdapter<>(OrderConveyance.FulfillmentType.values())),
                new PaymentMethodEntity.PaymentMethodConverters(new SerializedColumnAdapter<>(), new EnumColumnAdapter<>(PaymentPreferenceType.values())),
                new PendingAddressEntity.PendingAddressConverters(new EnumColumnAdapter<>(UserAddress.AddressType.values())),
                new RecentlyCompletedOrderEntity.FulfillmentTypeLabels(new EnumColumnAdapter<>(OrderConveyance.FulfillmentType.values())),
                new RewardEntity.ContentLocationAdapter(new SerializedColumnAdapter<>(), new SerializedColumnAdapter<>()),
                null,
                new UserEntity.UserEntityAdapter(new SerializedColumnAdapter<>(), new EnumColumnAdapter<>(User.Gender.values())));
    }

    /**
     * Sends the user back to log in when the server no longer accepts the session: shows
     * {@code messageResId}, then opens the logged-out landing screen as a new task, closing
     * {@code activity} and the screens under it.
     */
    public static void showLoginRequired(Activity activity, int messageResId) {
        Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).show();
        Intent intent = IntentFactory.createIntent(activity, R.string.levelup_activity_logged_out_landing);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Logs the user out (SessionLogout), tells why, and opens the logged-out landing as a new task.
     */
    public static void logOut(Activity activity, int messageResId) {
        ((com.meldelia.levelup.ui.activity.SessionLogout) org.koin.core.context.GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.meldelia.levelup.ui.activity.SessionLogout.class), null, null)).logout();
        Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).show();
        activity.startActivity(IntentFactory.createIntent(activity, R.string.levelup_activity_logged_out_landing).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * The item view holder factory a block registers into: the block adds (item class, view holder
     * factory) pairs to the list, and each class gets the view type of its position.
     */
    public static ui.feed.ItemViewHolderFactory itemViewHolderFactory(final kotlin.jvm.functions.Function1<? super ui.feed.ItemList, kotlin.Unit> block) {
        final ui.feed.ItemList itemList = new ui.feed.ItemList();
        block.invoke(itemList);
        return new ui.feed.ItemViewHolderFactory2(itemList.items);
    }

    /**
     * The cart configuration a stored row holds (fulfilmentDefault when the row has none); a row
     * with no tip percent gets the default percent of its fulfilment type.
     */
    public static com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration toConfiguration(final app.campaign.IxleTraConfigurationEntity entity,
            final com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType fulfilmentDefault, final app.campaign.FulfillmentTypeCodeMapper tipPercents) {
        final com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration configuration =
                app.zalvevel.CartConfigurationMappingKt.configurationFromEntities(java.util.Collections.singletonList(entity), fulfilmentDefault);
        return entity.tipPercent != null ? configuration : MenuIcons.withTipPercent(configuration, tipPercents.getFulfillmentCode(configuration.getFulfillmentType()));
    }

    /**
     * How many calendar days {@code date} lies after today, both read in {@code timeZone} (the
     * device's zone when null): 0 for today, 1 for tomorrow, negative for past days.
     */
    public static int dayDifference(java.util.Date date, java.util.TimeZone timeZone) {
        java.util.TimeZone zone = timeZone != null ? timeZone : java.util.TimeZone.getDefault();
        java.util.Calendar day = java.util.Calendar.getInstance(zone);
        day.setTime(date);
        java.util.Calendar today = java.util.Calendar.getInstance(zone);
        long dayStart = java.util.Date.UTC(day.get(java.util.Calendar.YEAR) - 1900, day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
        long todayStart = java.util.Date.UTC(today.get(java.util.Calendar.YEAR) - 1900, today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
        return (int) ((dayStart - todayStart) / 86400000L);
    }
}
