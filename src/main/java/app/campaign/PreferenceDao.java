/*
 * Declares how preferences are updated, deleted, cleared and looked up by their String key.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PreferenceDao extends Transacter {
   void delete(String key);

   void clear();

   Query<PreferenceEntity> findByKey(String key);

   void update(String key, String value);
}
