/*
 * Loads the single scan record from the database's scan store and wraps its value in the core Scan
 * model.
 */
package app.loader;

import android.content.Context;

import app.campaign.ScanEntity;
import app.database.DatabaseProvider;

import com.meldelia.levelup.core.model.Scan;

import kotlin.jvm.internal.Intrinsics;

public final class ScanRequest extends BaseLoader.SingleQueryLoader {
    public ScanRequest(Context context) {
        super(context, DatabaseProvider.requireDatabase().getScanStore().get());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.loader.BaseLoader.SingleQueryLoader
    public final Object mapEntity(Object obj) {
        ScanEntity scanEntity = (ScanEntity) obj;
        String str;
        // No row yields null, while a row whose value is null yields a Scan holding an empty
        // string.
        if (scanEntity == null) {
            return null;
        }
        String value = scanEntity.value;
        if (value == null) {
            str = "";
        } else {
            str = value;
        }
        return new Scan(str);
    }
}
