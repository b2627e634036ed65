package app.campaign;

import java.util.List;
import java.util.Map;

public interface AppConstantsDao extends bz.f_2 {
   /**
    * Same argument order as the AppConstantsEntity constructor. Only the id changes, boxed as a
    * nullable Long.
    */
   void insert(Long appConstantsId, Boolean allowMultipleCreditCards, String androidDeeplinkPrefix, int appId, Map<String, String> customAttributes, String description, List<Integer> displayMerchantIds, String imageUrl, String iosDeeplinkPrefix, String menuUrl, String name, String onlineOrderUrl, String windowsDeeplinkPrefix, boolean enablePhoneNumberVerification, String requireVerifiedPhoneIfCreatedAfter, boolean allowPromoCode);

   void clear();

   bz.c_2<AppConstantsEntity> get();
}
