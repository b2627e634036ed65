/*
 * Defers one of two side effects behind Callable. Kind 0 writes a phone number into the
 * "storage_preferences" file under ReviewOrderPrefs' key. Any other kind reads the tip and
 * selected ready time from a ReviewOrderConfiguration and runs a SetTipTransaction on the
 * repository's account store. Both branches return Unit.INSTANCE.
 */
package app.preferences;

import android.content.Context;

import app.revieworder.Discount;
import app.revieworder.ReviewOrderConfiguration;

import kotlin.Unit;

import app.zalvevel.IxleTraRepository;
import ixletra.SetTipTransaction;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of two deferred actions, selected by kind. */
public final class ActionCallable implements Callable {
    /**
     * 0 selects the phone-number write, and every other value selects the tip transaction.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * obj becomes target and obj2 payload. Their required types depend on kind, so a mismatch
     * fails with ClassCastException in call().
     */
    public ActionCallable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ReviewOrderPrefs prefs = (ReviewOrderPrefs) this.target;
                String number = (String) this.payload;
                Intrinsics.checkNotNullParameter(prefs, "this$0");
                Intrinsics.checkNotNullParameter(number, "$number");
                Context context = prefs.context;
                String key = ReviewOrderPrefs.phoneNumberPreferenceKey;
                // Mode 0 is MODE_PRIVATE. This is the same file StoragePrefs.getBoolean and
                // setBoolean use, and apply() writes asynchronously.
                context.getSharedPreferences("com.meldelia.levelup.core.storage_preferences", 0).edit().putString(key, number)
                        .apply();
                return Unit.INSTANCE;
            }
            default: {
                ReviewOrderConfiguration configuration = (ReviewOrderConfiguration) this.target;
                IxleTraRepository controller = (IxleTraRepository) this.payload;
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Discount tip = configuration.tip;
                Date readyTime = configuration.selectedReadyTime;
                // A missing ready time passes null instead of an epoch-millisecond timestamp.
                Long time = readyTime != null ? Long.valueOf(readyTime.getTime()) : null;
                controller.getAccountStore().transaction(false, new SetTipTransaction(controller, time, tip));
                return Unit.INSTANCE;
            }
        }
    }
}
