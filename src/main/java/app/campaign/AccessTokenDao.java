/*
 * Declares how access token rows are inserted, cleared and read, with Transacter adding
 * transaction support.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface AccessTokenDao extends Transacter {
   void insert(Long accessTokenId, String accessToken, Long merchantId, Long userId);

   void clear();

   Query<AccessTokenEntity> get();
}
