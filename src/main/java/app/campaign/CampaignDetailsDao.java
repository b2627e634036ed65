/*
 * Declares how campaign contents are inserted, cleared in bulk, and looked up by campaign id and
 * representation type.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CampaignDetailsDao extends Transacter {
   void insert(Long campaignId, String representationType, String contents);

   void clear();

   Query<CampaignDetailsEntity> findById(long campaignId, String representationType);
}
