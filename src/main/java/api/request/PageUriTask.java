/*
 * Performs one of two database writes, chosen by kind, and reads the two untyped slots differently
 * for each kind. For kind 0 the first slot is a nullable Uri and the second is the page key. A
 * null URI deletes that key from the restaurant store, while any other URI is written as its
 * string, and Unit is returned. For every other kind the slots hold a LocalConstantsRepository and
 * AppConstants, which are saved into the repository's store and then returned. If the slot
 * contents do not match the kind, the cast fails.
 */
package api.request;

import android.net.Uri;

import app.database.DatabaseProvider;
import app.zalvevel.LocalConstantsRepository;

import com.meldelia.levelup.core.model.AppConstants;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.database.EntitySaver;

public final class PageUriTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PageUriTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 stores or clears a page URI; any other kind saves the app constants.
    public final Object call() {
        Unit result;
        switch (this.kind) {
            case 0:
                result = Unit.INSTANCE;
                Uri uri = (Uri) this.first;
                String str = (String) this.second;
                // The page key is required even when the row is being deleted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$pageKey");
                if (uri == null) {
                    DatabaseProvider.requireDatabase().getRestaurantStore().delete(str);
                } else {
                    DatabaseProvider.requireDatabase().getRestaurantStore().update(str, uri.toString());
                }
                return result;
            default:
                final LocalConstantsRepository this$0 = (LocalConstantsRepository) this.first;
                AppConstants appConstants = (AppConstants) this.second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConstants, "$appConstants");
                EntitySaver.saveAppConstants(this$0.store, appConstants);
                return appConstants;
        }
    }
}
