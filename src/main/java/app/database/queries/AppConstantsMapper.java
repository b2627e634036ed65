/*
 * Builds an AppConstantsEntity from the sixteen values of an app constants row, taken in the
 * column order of the table's SELECT *. Each argument is cast to the entity's field type and
 * passed by position, so the order here, in the row adapter and in the constructor must match.
 */
package app.database.queries;

import app.campaign.AppConstantsEntity;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.internal.Lambda;

public final class AppConstantsMapper extends Lambda implements Function16 {
    public static final AppConstantsMapper INSTANCE = new AppConstantsMapper();

    @Override
    public final Object invoke(Object id, Object allowMultipleCreditCards, Object androidDeeplinkPrefix, Object appId,
            Object customAttributes, Object description, Object displayMerchantIds, Object imageUrl,
            Object iosDeeplinkPrefix, Object menuUrl, Object name, Object onlineOrderUrl, Object windowsDeeplinkPrefix,
            Object enablePhoneNumberVerification, Object requireVerifiedPhoneIfCreatedAfter, Object allowPromoCode) {
        // Numeric arguments go through Number, so any boxed integer type is accepted. appId is
        // narrowed to int, which keeps only the low 32 bits of a larger value.
        long idValue = ((Number) id).longValue();
        Boolean allowMultipleCreditCardsValue = (Boolean) allowMultipleCreditCards;
        String androidDeeplinkPrefixValue = (String) androidDeeplinkPrefix;
        int appIdValue = ((Number) appId).intValue();
        // customAttributes and displayMerchantIds arrive already decoded as a Map and a List, and
        // a null passes through unchanged.
        Map customAttributesValue = (Map) customAttributes;
        String descriptionValue = (String) description;
        List displayMerchantIdsValue = (List) displayMerchantIds;
        String imageUrlValue = (String) imageUrl;
        String iosDeeplinkPrefixValue = (String) iosDeeplinkPrefix;
        String menuUrlValue = (String) menuUrl;
        String nameValue = (String) name;
        String onlineOrderUrlValue = (String) onlineOrderUrl;
        String windowsDeeplinkPrefixValue = (String) windowsDeeplinkPrefix;
        // Unboxing into a primitive boolean throws on null for this flag and for allowPromoCode,
        // while allowMultipleCreditCards stays a nullable Boolean.
        boolean enablePhoneNumberVerificationValue = (Boolean) enablePhoneNumberVerification;
        String requireVerifiedPhoneIfCreatedAfterValue = (String) requireVerifiedPhoneIfCreatedAfter;
        boolean allowPromoCodeValue = (Boolean) allowPromoCode;
        return new AppConstantsEntity(idValue, allowMultipleCreditCardsValue, androidDeeplinkPrefixValue, appIdValue,
                customAttributesValue, descriptionValue, displayMerchantIdsValue, imageUrlValue, iosDeeplinkPrefixValue,
                menuUrlValue, nameValue, onlineOrderUrlValue, windowsDeeplinkPrefixValue,
                enablePhoneNumberVerificationValue, requireVerifiedPhoneIfCreatedAfterValue, allowPromoCodeValue);
    }

    public AppConstantsMapper() {
        super(16);
    }
}
