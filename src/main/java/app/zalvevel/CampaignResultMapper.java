/*
 * Turns each emission of an observed campaign query into a CampaignResult. The query is run again
 * on every emission, so each result reflects the table at that moment. The repository and campaign
 * id fixed at construction supply the goals attached to every mapped campaign.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.squareup.sqldelight.Query;

import java.util.ArrayList;
import java.util.List;

import app.campaign.CustomGalnoVexEntity;

/**
 * Maps each emission of the observed campaign query to a CampaignResult: no stored row gives
 * Empty, otherwise Success with the stored campaigns, each carrying the progress-based goals saved
 * for the requested campaign id.
 */
public final class CampaignResultMapper implements io.reactivex.functions.Function<Query<CustomGalnoVexEntity>, CustomGalnoVexRepository.CampaignResult> {

    /**
     * Source of the progress-based goals; it is asked once per stored row on every emission.
     */
    public final CustomGalnoVexRepository repository;
    public final int customCampaignId;

    public CampaignResultMapper(CustomGalnoVexRepository repository, int customCampaignId) {
        this.repository = repository;
        this.customCampaignId = customCampaignId;
    }

    @Override
    public CustomGalnoVexRepository.CampaignResult apply(Query<CustomGalnoVexEntity> query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        // executeAsList runs the query now, on the thread this function is applied on, and reads
        // all rows.
        List<CustomGalnoVexEntity> entities = query.executeAsList();
        // No rows gives the shared Empty instance rather than a Success with an empty list.
        if (entities.isEmpty()) {
            return CustomGalnoVexRepository.CampaignResult.Empty.instance;
        }
        // Sized to the row count, since each row yields exactly one campaign, kept in query order.
        List<CustomGalnoVex> campaigns = new ArrayList<>(entities.size());
        for (CustomGalnoVexEntity entity : entities) {
            // Goals are looked up by the mapper's campaign id, not by a column of the row, so with
            // two rows both campaigns get the same goals.
            List<CustomGalnoVex.ProgressBasedGoal> goals = repository.getProgressBasedGoals(customCampaignId);
            // Fields are passed by position in the model's constructor order; the final argument
            // is left null.
            campaigns.add(new CustomGalnoVex(entity.closesAt, entity.currency, entity.currentProgress,
                    entity.description, entity.campaignId, entity.imageUrl, entity.opensAt, entity.optedIn,
                    entity.pointLabelPlural, entity.pointLabelSingular, entity.progressType,
                    entity.qualifyingSpendAmount, entity.requiredItemPlural, entity.requiredItemSingular,
                    entity.requiresOptIn, entity.title, goals, null));
        }
        return new CustomGalnoVexRepository.CampaignResult.Success(campaigns);
    }
}
