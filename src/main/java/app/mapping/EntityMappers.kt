/*
 * Converts stored database rows into the core models by copying fields one to one. @JvmStatic lets
 * Java callers such as PaymentTokenLoader call each function as a plain static method. Nullable
 * money amounts are wrapped only when present, and the payment token's nullable flags default to
 * false.
 */
package app.mapping

import app.campaign.AppConstantsEntity
import app.campaign.PaymentTokenEntity
import app.campaign.PurchasableProgressRewardEntity
import app.campaign.UserEntity
import com.meldelia.levelup.core.model.AppConstants
import com.meldelia.levelup.core.model.MonetaryValue
import com.meldelia.levelup.core.model.PaymentToken
import com.meldelia.levelup.core.model.PurchasableProgressReward
import com.meldelia.levelup.core.model.User

/**
 * Stored rows as models: the reverse of app.database.EntitySaver (amounts in cents become
 * MonetaryValue, the row key is dropped).
 */
object EntityMappers {

    /**
     * A null globalCredit or totalSavings stays null, and any other value is wrapped in
     * MonetaryValue. The row's userId becomes the model id, and developerModeEnabled becomes
     * isDeveloperModeEnabled.
     */
    @JvmStatic
    fun toUser(entity: UserEntity): User = User(
        bornAt = entity.bornAt,
        isConnectedToFacebook = entity.isConnectedToFacebook,
        customAttributes = entity.customAttributes,
        customGender = entity.customGender,
        isDebitCardOnly = entity.isDebitCardOnly,
        email = entity.email,
        firstName = entity.firstName,
        gender = entity.gender,
        globalCreditAmount = entity.globalCredit?.let { MonetaryValue(it) },
        id = entity.userId,
        lastName = entity.lastName,
        merchantsVisitedCount = entity.merchantsVisitedCount,
        ordersCount = entity.ordersCount,
        phone = entity.phone,
        phoneIsVerified = entity.phoneIsVerified,
        termsAcceptedAt = entity.termsAcceptedAt,
        totalSavingsAmount = entity.totalSavings?.let { MonetaryValue(it) },
        isDeveloperModeEnabled = entity.developerModeEnabled,
        userAppCreatedAt = entity.userAppCreatedAt
    )

    /**
     * Arguments are passed by position, so their order must follow the PaymentToken constructor. A
     * row saved without paymentSourceAvailable or forceTwoTouchInStore (both null) yields a token
     * with both flags false.
     */
    @JvmStatic
    fun toPaymentToken(entity: PaymentTokenEntity): PaymentToken = PaymentToken(
        entity.value, entity.tokenId, entity.action, entity.message, entity.paymentSourceAvailable ?: false,
        entity.forceTwoTouchInStore ?: false
    )

    /**
     * Named arguments bind each field by name, so the constructor's parameter order does not
     * matter here. appId becomes the model id, and displayMerchantIds fills _displayMerchantIds.
     */
    @JvmStatic
    fun toAppConstants(entity: AppConstantsEntity): AppConstants = AppConstants(
        allowPromoCode = entity.allowPromoCode,
        androidDeeplinkPrefix = entity.androidDeeplinkPrefix,
        customAttributes = entity.customAttributes,
        description = entity.description,
        _displayMerchantIds = entity.displayMerchantIds,
        enablePhoneNumberVerification = entity.enablePhoneNumberVerification,
        id = entity.appId,
        imageUrl = entity.imageUrl,
        iosDeeplinkPrefix = entity.iosDeeplinkPrefix,
        menuUrl = entity.menuUrl,
        name = entity.name,
        onlineOrderUrl = entity.onlineOrderUrl,
        requireVerifiedPhoneIfCreatedAfter = entity.requireVerifiedPhoneIfCreatedAfter,
        windowsDeeplinkPrefix = entity.windowsDeeplinkPrefix,
        allowMultipleCreditCards = entity.allowMultipleCreditCards
    )

    /**
     * Arguments are passed by position, so this order must match the PurchasableProgressReward
     * constructor. Every value is copied unchanged, and no null is replaced with a default.
     */
    @JvmStatic
    fun toPurchasableProgressReward(entity: PurchasableProgressRewardEntity): PurchasableProgressReward =
        PurchasableProgressReward(
            entity.description, entity.details, entity.formattedRequiredProgress, entity.rewardId, entity.imageUrl,
            entity.name, entity.purchasableProgressRewardDescription, entity.purchasableUntil,
            entity.requiredProgressAmount
        )
}
