/*
 * Describes the store for the campaign entity: get() queries all rows, observeById(campaignId)
 * queries by id, updateCampaign writes one row's columns, and clear() empties it. Both reads
 * return SQLDelight Query objects typed to CustomGalnoVexEntity.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CustomGalnoVexStore extends Transacter {

    Query<CustomGalnoVexEntity> get();

    Query<CustomGalnoVexEntity> observeById(int campaignId);

    /**
     * The id is a boxed Integer here, while the entity's campaignId is a primitive int; the
     * remaining parameters follow the entity's field order.
     */
    void updateCampaign(
            Integer id,
            String closesAt,
            String currency,
            int currentProgress,
            String description,
            String imageUrl,
            String opensAt,
            boolean optedIn,
            String pointLabelPlural,
            String pointLabelSingular,
            String progressType,
            Integer qualifyingSpendAmount,
            String requiredItemPlural,
            String requiredItemSingular,
            boolean requiresOptIn,
            String title);

    void clear();
}
