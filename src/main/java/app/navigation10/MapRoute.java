/*
 * Chooses between two map screens from the stored mapFlow setting. The value "legacy" gets the
 * map-title Intent plus a picker launch source derived from the flow's picker mode; any other
 * value gets the v2 map Intent with nothing attached.
 */
package app.navigation10;

import android.content.Intent;

import config.ConfigurationStorage;
import app.config.FlowConfiguration;
import app.flow.MapFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import evdafen.PickerDestination;
import enums.ChoiceUtils;

public final class MapRoute extends Lambda<Intent> implements Function1<MapFlow, Intent> {
    public final FlowRouter host;

    public MapRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(MapFlow mapFlow) {
        Intrinsics.checkNotNullParameter(mapFlow, "it");
        // Picker mode is stored as an unboxed enum value; 0 means no mode was given.
        int pickerMode = mapFlow.locationPickerMode;
        // The setting is read from raw storage on each call rather than cached.
        ConfigurationStorage configurationStorage = this.host.configuration.storage;
        // The synthetic $default call leaves the fallback argument to its declared default; only
        // an exact "legacy" match takes this branch.
        if (Intrinsics.areEqual(ConfigurationStorage.DefaultImpls.getStringOrDefault$default(configurationStorage, FlowConfiguration.FlowKeys.mapFlow, null, 2, null), "legacy")) {
            Intent createIntentForTitle = this.host.factory.createIntentForTitle(R.string.levelup_activity_map);
            // A zero mode skips the table lookup and yields -1; any other mode's ordinal indexes
            // the router's enum switch table.
            int i = pickerMode == 0 ? -1 : FlowRouter.WhenMappings.$EnumSwitchMapping$0[ChoiceUtils.ordinal(pickerMode)];
            // Only a table result of 1 selects the unspecified destination; for example, a zero
            // mode gives -1 and falls through to Home.
            if (i == 1) {
                MapActivity.Companion.withLaunchSource(createIntentForTitle, PickerDestination.Unspecified.INSTANCE);
            } else {
                // Home's flag is false when no mode was given and true for any nonzero mode that
                // does not map to 1.
                MapActivity.Companion.withLaunchSource(createIntentForTitle, new PickerDestination.Home(pickerMode != 0));
            }
            return createIntentForTitle;
        }
        // Every stored value other than "legacy" ends here, with no launch source added.
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_map_v2);
    }
}
