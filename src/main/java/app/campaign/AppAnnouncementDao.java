/*
 * Declares how announcement rows are dismissed, cleared and read, with Transacter-based
 * transactions.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface AppAnnouncementDao extends Transacter {
   void dismiss(String dismissedText);

   void clear();

   Query<AppAnnouncementEntity> get();
}
