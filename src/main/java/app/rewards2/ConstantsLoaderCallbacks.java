/*
 * Loader callbacks that load the app constants through a ConfigLoader and hand the result to two
 * overridable hooks, both empty here. When a load finishes with non-null constants, the first
 * display merchant id, if there is one, is reported before the constants themselves. A null result
 * calls neither hook.
 */
package app.rewards2;

import android.content.Context;
import android.os.Bundle;

import app.loader.ConfigLoader;

import com.meldelia.levelup.core.model.AppConstants;

public class ConstantsLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks<AppConstants> {
    public final Context context;

    public ConstantsLoaderCallbacks(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
    }

    public void onConstantsLoaded(AppConstants appConstants) {
    }

    public void onDisplayMerchantId(int i) {
    }

    @Override
    public final void onLoadFinished(androidx.loader.content.Loader<AppConstants> loader, AppConstants appConstants) {
        AppConstants appConstants2 = appConstants;
        if (appConstants2 != null) {
            int[] displayMerchantIds = appConstants2.getDisplayMerchantIds();
            if (displayMerchantIds != null && displayMerchantIds.length > 0) {
                onDisplayMerchantId(displayMerchantIds[0]);
            }
            onConstantsLoaded(appConstants2);
        }
    }

    @Override
    public final androidx.loader.content.Loader<AppConstants> onCreateLoader(int id, Bundle bundle) {
        return new ConfigLoader(this.context);
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<AppConstants> loader) {
    }
}
