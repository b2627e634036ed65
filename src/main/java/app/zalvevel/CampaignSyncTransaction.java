/*
 * Writes a list of campaigns and their goals into the local database as the body of a SQLDelight
 * transaction, so if a write throws, none of the list is kept. For each campaign it first updates
 * the campaign row from its fields, then saves each of its goals keyed by that campaign's id. The
 * held repository supplies both query objects.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import java.util.List;

import app.campaign.CustomGalnoVexStore;
import app.campaign.ProgressBasedGoalService;

public final class CampaignSyncTransaction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<CustomGalnoVex> campaigns;
    public final CustomGalnoVexRepository source;

    public CampaignSyncTransaction(List<CustomGalnoVex> list, CustomGalnoVexRepository receiver) {
        super(1);
        this.campaigns = list;
        this.source = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is the transaction scope. It is only checked for null; commit and rollback
        // come from the surrounding transaction call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.squareup.sqldelight.TransactionWithoutReturn) obj, "$this$transaction");
        // An empty list writes nothing and still returns Unit.
        for (CustomGalnoVex campaign : this.campaigns) {
            CustomGalnoVexStore campaignQueries = this.source.customGalnoVexQueries;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignQueries, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaign, "customGalnoVex");
            // Passes sixteen fields in a fixed positional order, which must match updateCampaign's
            // parameter list.
            campaignQueries.updateCampaign(campaign.getId(), campaign.getClosesAt(), campaign.getCurrency(), campaign.getCurrentProgress(), campaign.getDescription(), campaign.getImage(), campaign.getOpensAt(), campaign.getOptedIn(), campaign.getPointLabelPlural(), campaign.getPointLabelSingular(), campaign.getProgressType(), campaign.getQualifyingSpendAmount(), campaign.getRequiredItemPlural(), campaign.getRequiredItemSingular(), campaign.getRequiresOptIn(), campaign.getTitle());
            for (CustomGalnoVex.ProgressBasedGoal goal : campaign.getGoals()) {
                ProgressBasedGoalService goalQueries = this.source.progressBasedGoalQueries;
                // The parent campaign's id links each goal row to its campaign, so equal goal ids
                // under two campaigns are saved with different campaign ids.
                int id = campaign.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalQueries, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goal, "progressBasedGoal");
                goalQueries.saveGoal(goal.getId(), goal.getAccomplished(), id, goal.getDescription(), goal.getImage(), goal.getProgressRequired(), goal.getTitle());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
