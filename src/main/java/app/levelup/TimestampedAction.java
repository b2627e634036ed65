/*
 * Holds an owner object and a cutoff time for two callbacks that read the owner differently: apply
 * treats it as a w_2 and removes event rows older than the cutoff, while call treats it as a
 * Repository and stores a spend-based status with that time.
 */
package app.levelup;

import android.database.sqlite.SQLiteDatabase;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedStatusV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;

import java.util.Objects;

import app.checkout2.Repository;
import app.zalvevel.CampaignRepository;
import app.levelup.w_2;

/** Two callbacks that share an owner and a timestamp: dropping old events and storing a spend-based status. */
public final class TimestampedAction implements w_2.a_2, rx.functions.Action1 {
    /**
     * Cast to w_2 in apply and to Repository in call, so each instance must be used only through
     * the method matching its owner.
     */
    public final Object owner;
    public final long timestampMs;

    /**
     * Counts events older than the cutoff per transport name, then deletes them.
     */
    @Override
    public final Object apply(Object obj) {
        w_2 store = (w_2) this.owner;
        long timestampMs = this.timestampMs;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        // One argument array feeds both statements, so the counts and the delete use the same
        // cutoff; rows stamped exactly at the cutoff are kept.
        String[] selectionArgs = {String.valueOf(timestampMs)};
        // The grouped count runs before the delete so it reflects the rows about to be removed.
        w_2.h0(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                selectionArgs), new p0.a_2(store, 1));
        // Returns the number of deleted rows as reported by the database.
        return database.delete("events", "timestamp_ms < ?", selectionArgs);
    }

    @Override
    public final void call(Object obj) {
        Repository repository = (Repository) this.owner;
        long timestampMs = this.timestampMs;
        CampaignRepresentationSpendBasedStatusV1 campaignRepresentationSpendBasedStatusV1 = (CampaignRepresentationSpendBasedStatusV1) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
        CampaignRepository campaignRepository = repository.campaignRepository;
        // The status is serialized with the repository's builder and saved under the spend-based
        // status type string with this instance's time.
        String json = repository.builder.toJson(campaignRepresentationSpendBasedStatusV1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "builder.toJson(it)");
        String campaignRepresentationType = CampaignRepresentationType.SPEND_BASED_STATUS_V1.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(campaignRepresentationType, "SPEND_BASED_STATUS_V1.toString()");
        campaignRepository.store(json, timestampMs, campaignRepresentationType);
    }

    public TimestampedAction(Object owner, long timestampMs) {
        this.owner = owner;
        this.timestampMs = timestampMs;
    }
}
