package app.database

import app.campaign.AccessTokenDao
import app.campaign.AppConstantsDao
import app.campaign.LoyaltyStore
import app.campaign.OrderRemoteStore
import app.campaign.PaymentTokenDao
import app.campaign.RecentlyCompletedOrderService
import app.campaign.RewardStore
import app.campaign.ScanStore
import app.campaign.UserDao
import com.meldelia.levelup.core.model.AccessToken
import com.meldelia.levelup.core.model.AppConstants
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.Loyalty
import com.meldelia.levelup.core.model.Order
import com.meldelia.levelup.core.model.PaymentToken
import com.meldelia.levelup.core.model.Reward
import com.meldelia.levelup.core.model.User

/**
 * Writes a model into its table. The access token, user, app constants and payment token tables
 * hold one row (key 1, as the recently completed order), so a save replaces what was stored.
 * Money is stored as its amount in cents.
 */
object EntitySaver {

    @JvmStatic
    fun saveAccessToken(queries: AccessTokenDao, token: AccessToken) {
        queries.insert(1L, token.accessToken, token.merchantId, token.userId)
    }

    @JvmStatic
    fun saveUser(queries: UserDao, user: User) {
        queries.insertUser(
            1L, user.bornAt, user.customAttributes, user.customGender, user.isDeveloperModeEnabled, user.email,
            user.firstName, user.gender, user.globalCreditAmount?.amount, user.id, user.isConnectedToFacebook,
            user.isDebitCardOnly, user.lastName, user.merchantsVisitedCount, user.ordersCount, user.phone,
            user.termsAcceptedAt, user.totalSavingsAmount?.amount, user.userAppCreatedAt, user.phoneIsVerified
        )
    }

    @JvmStatic
    fun savePaymentToken(queries: PaymentTokenDao, token: PaymentToken) {
        queries.insert(
            1L, token.data, token.id, token.action, token.message, token.paymentSourceAvailable,
            token.forceTwoTouchInStore
        )
    }

    @JvmStatic
    fun saveAppConstants(queries: AppConstantsDao, constants: AppConstants) {
        queries.insert(
            1L, constants.allowMultipleCreditCards, constants.androidDeeplinkPrefix, constants.id,
            constants.customAttributes, constants.description, constants.displayMerchantIds?.toList(),
            constants.imageUrl, constants.iosDeeplinkPrefix, constants.menuUrl, constants.name,
            constants.onlineOrderUrl, constants.windowsDeeplinkPrefix, constants.enablePhoneNumberVerification,
            constants.requireVerifiedPhoneIfCreatedAfter, constants.allowPromoCode
        )
    }

    /**
     * One row per merchant (merchantWebServiceId is unique).
     */
    @JvmStatic
    fun saveLoyalty(queries: LoyaltyStore, loyalty: Loyalty) {
        queries.saveLoyalty(
            loyalty.isLoyaltyEnabled, loyalty.merchantWebServiceId, loyalty.ordersCount,
            loyalty.potentialCredit?.amount, loyalty.progressPercentage, loyalty.savings?.amount,
            loyalty.shouldSpend?.amount, loyalty.spendRemaining?.amount, loyalty.totalVolume?.amount,
            loyalty.willEarn?.amount
        )
    }

    /**
     * One row per order, keyed by its uuid.
     */
    @JvmStatic
    fun saveOrder(queries: OrderRemoteStore, order: Order) {
        queries.saveOrder(
            order.uuid!!, order.balanceAmount?.amount, order.bundleClosedAt, order.bundleDescriptor,
            order.contributionAmount?.amount, order.contributionTargetName, order.createdAt,
            order.creditAppliedAmount?.amount, order.creditEarnedAmount?.amount, order.displayBalanceAmount?.amount,
            order.locationExtendedAddress, order.locationLocality, order.locationName, order.locationPostalCode,
            order.locationRegion, order.locationStreetAddress, order.locationWebServiceId, order.merchantName,
            order.merchantWebServiceId, order.receiptImageUrl, order.refundedAt, order.requestedSpendAmount?.amount,
            order.requestedTotalAmount?.amount, order.spendAmount?.amount, order.tipAmount?.amount,
            order.totalAmount?.amount, order.transactedAt, order.deliveryConfirmationCode
        )
    }

    /**
     * One row per reward, keyed by its id (the first argument finds the row to replace).
     */
    @JvmStatic
    fun saveReward(queries: RewardStore, reward: Reward) {
        queries.saveReward(
            reward.id, reward.id, reward.createdAt, reward.customAttributes, reward.description, reward.expiresAt,
            reward.isPausable, reward.isPaused, reward.isTransferable, reward.isTransferRequired, reward.isUsable,
            reward.isUsableAsCredit, reward.isUsableNow, reward.sourceCampaignId, reward.tags, reward.title,
            reward.valueRemainingAmount?.amount
        )
    }

    /**
     * One row per credit card, keyed by its id.
     */
    @JvmStatic
    fun saveCreditCard(queries: RecentlyCompletedOrderService, card: CreditCard) {
        queries.submitFeedback(
            card.id, card.bin, card.description, card.expirationMonth, card.expirationYear, card.isDebit,
            card.isPromoted, card.last4, card.nickname, card.type
        )
    }

    /**
     * Stores the code to claim next: one row (key 1), so a new scan replaces one that was never
     * claimed (the claim screen reads exactly one row and clears it only after a claim).
     */
    @JvmStatic
    fun saveScan(queries: ScanStore, value: String?) {
        queries.recordScan(1L, value)
    }
}
