/*
 * Loads the single stored configuration row from the payment store and turns it into an
 * IxleTraConfiguration via BundleKeys.toConfiguration. That call receives the selected fulfillment
 * type and a mapper from fulfillment type to default tip percent. The fulfillment type comes from
 * a composite of preferences and resources storage, built once per loader.
 */
package app.loader;

import android.content.Context;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import config.CompositeConfiguration;
import config.ConfigurationStorage;
import config.FulfillmentTypeSource;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;
import app.database.DatabaseProvider;
import app.campaign.IxleTraConfigurationEntity;
import menu.BundleKeys;
import tips.TipDefaults;

public final class TipLoader extends BaseLoader.SingleQueryLoader<IxleTraConfigurationEntity, IxleTraConfiguration> {
    public final TipDefaults tipDefaults;
    public final FulfillmentTypeSource tipCalculator;

    public TipLoader(Context context, TipDefaults tipDefaults) {
        super(context, DatabaseProvider.requireDatabase().getPaymentStore().get());
        this.tipDefaults = tipDefaults;
        // Both storages get the application context, so the loader does not keep the caller's
        // context alive.
        Context applicationContext = context.getApplicationContext();
        ConfigurationStorage[] storages = {new PreferencesConfigurationStorage(applicationContext), new ResourcesConfigurationStorage(applicationContext)};
        CompositeConfiguration compositeConfiguration = new CompositeConfiguration(storages);
        this.tipCalculator = new FulfillmentTypeSource(compositeConfiguration);
    }

    @Override
    public final IxleTraConfiguration mapEntity(IxleTraConfigurationEntity ixleTraConfigurationEntity) {
        if (ixleTraConfigurationEntity != null) {
            // getFulfillmentType is called on each mapping rather than once at construction; a new
            // TipCodeMapper reads tipDefaults through this loader.
            return BundleKeys.toConfiguration(ixleTraConfigurationEntity, this.tipCalculator.getFulfillmentType(), new TipCodeMapper(this));
        }
        return null;
    }
}
