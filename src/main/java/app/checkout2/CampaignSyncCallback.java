/*
 * One callback class serves two uses, and the caller picks the use. call stores a loyalty campaign
 * as JSON tagged with the held timestamp. call_2 treats owner as a TipStore and timestamp as an
 * id. owner must have the type that the invoked method casts it to, or a ClassCastException is
 * thrown.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedPointsLoyaltyV1;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedLoyaltyV1;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import ixletra.MonetaryTipTransaction;
import ixletra.TipStore;

public final class CampaignSyncCallback implements rx.functions.Action1 {
    public final int kind;
    public final Object owner;
    public final long timestamp;

    public CampaignSyncCallback(Object o, long j, int i) {
        this.kind = i;
        this.owner = o;
        this.timestamp = j;
    }

    @Override
    public final void call(Object o) {
        AddressRepositoryHolder holder = (AddressRepositoryHolder) this.owner;
        // A kind of 0 means a spend-based points campaign; any other value is treated as
        // visit-based, so the object passed in must match that choice.
        if (this.kind == 0) {
            CampaignRepresentationSpendBasedPointsLoyaltyV1 campaign = (CampaignRepresentationSpendBasedPointsLoyaltyV1) o;
            holder.repository.saveCampaign(holder.gson.toJson(campaign), this.timestamp,
                    CampaignRepresentationType.SPEND_BASED_POINTS_LOYALTY_V1.toString());
        } else {
            CampaignRepresentationVisitBasedLoyaltyV1 campaign = (CampaignRepresentationVisitBasedLoyaltyV1) o;
            holder.repository.saveCampaign(holder.gson.toJson(campaign), this.timestamp,
                    CampaignRepresentationType.VISIT_BASED_LOYALTY_V1.toString());
        }
    }

    public final Object call_2(Object o) {
        TipStore store = (TipStore) this.owner;
        long id = this.timestamp;
        IxleTraConfiguration configuration = (IxleTraConfiguration) o;
        // Passes the store's database and a new MonetaryTipTransaction for the store and id to
        // bz.f_2.a_2.a before the tip is read.
        bz.f_2.a_2.a(store.database, false, new MonetaryTipTransaction(store, id), 1, null);
        MonetaryValue tipDollars = configuration.getTipDollars();
        // Returns the tip amount boxed as a Long, or null when the configuration has no tip
        // dollars.
        return tipDollars != null ? Long.valueOf(tipDollars.getAmount()) : null;
    }
}
