package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationType;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import util.func.SingleArgAction;
import kotlin.jvm.functions.Function1;
import ixletra.IxleTraViewModel;

// Shared by two callbacks: target is either an IxleTraViewModel or a JsonRepositoryHolder.
public final class StatusSyncCallback implements SingleArgAction, Function1 {
    /**
     * The two interface methods cast target differently, so call only works when target is a
     * JsonRepositoryHolder and invoke only when it is an IxleTraViewModel; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final long visitId;

    public StatusSyncCallback(Object target, long visitId) {
        this.target = target;
        this.visitId = visitId;
    }

    @Override
    public final void call(Object obj) {
        ((JsonRepositoryHolder) this.target).repository.save(((JsonRepositoryHolder) this.target).gson.toJson((CampaignRepresentationVisitBasedStatusV1) obj), this.visitId, CampaignRepresentationType.VISIT_BASED_STATUS_V1.toString());
    }

    @Override
    public final Object invoke(Object obj) {
        ((IxleTraViewModel) this.target).tipController.setTip(this.visitId);
        return ((IxleTraConfiguration) obj).getCalculatedTip();
    }
}
