/*
 * Declares how app constants rows are inserted, cleared and read, with Transacter supplying
 * transaction support.
 */
package app.campaign;

import java.util.List;
import java.util.Map;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface AppConstantsDao extends Transacter {
   /**
    * Only appId, enablePhoneNumberVerification and allowPromoCode are primitive; the signature
    * lets every other argument be null.
    */
   void insert(Long appConstantsId, Boolean allowMultipleCreditCards, String androidDeeplinkPrefix, int appId, Map<String, String> customAttributes, String description, List<Integer> displayMerchantIds, String imageUrl, String iosDeeplinkPrefix, String menuUrl, String name, String onlineOrderUrl, String windowsDeeplinkPrefix, boolean enablePhoneNumberVerification, String requireVerifiedPhoneIfCreatedAfter, boolean allowPromoCode);

   void clear();

   Query<AppConstantsEntity> get();
}
