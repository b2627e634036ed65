/*
 * Builds the one database object that the app's data layer works through. The constructor hands
 * the SqlDriver to TransacterImpl, stores the column adapters it is given and creates one queries
 * object per table group, each receiving this database and the same driver. The AppDataProvider
 * getters then expose those queries objects under store and DAO interfaces, and each getter
 * returns the instance made in the constructor. The nested Schema object owns the table layout.
 * Its create method builds version 21 in one pass on an empty file, while migrate carries an older
 * file forward by running every numbered step from the old version up to, but not including, the
 * new one.
 */
package app.database.queries;

import app.campaign.AccessTokenDao;
import app.campaign.AppAnnouncementDao;
import app.campaign.AppConstantsDao;
import app.campaign.AppConstantsEntity;
import app.campaign.AppDataProvider;
import app.campaign.CampaignDetailsDao;
import app.campaign.CampaignEntityService;
import app.campaign.CampaignV15Service;
import app.campaign.CartItemDao;
import app.campaign.CartItemStore;
import app.campaign.CustomGalnoVexStore;
import app.campaign.LoyaltyStore;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.IxleTraConfigurationDao;
import app.campaign.IxleTraConfigurationEntity;
import app.campaign.OrderRemoteStore;
import app.campaign.PaymentMethodDao;
import app.campaign.PaymentMethodEntity;
import app.campaign.PaymentMethodSettingsDao;
import app.campaign.PaymentTokenDao;
import app.campaign.PendingAddressDao;
import app.campaign.PendingAddressEntity;
import app.campaign.PendingOrderStore;
import app.campaign.PreferenceDao;
import app.campaign.ProgressBasedGoalService;
import app.campaign.PurchasableProgressRewardService;
import app.campaign.RecentlyCompletedOrderEntity;
import app.campaign.RecentlyCompletedOrderService;
import app.campaign.RewardEntity;
import app.campaign.RewardStore;
import app.campaign.ScanStore;
import app.campaign.UserAddressStore;
import app.campaign.UserDao;
import app.campaign.UserEntity;
import app.campaign.UserStateDao;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;

/**
 * TransacterImpl receives the same driver that every queries object gets, so transactions started
 * through this object and statements issued by the queries objects go through one driver.
 */
public final class IxleTraDatabaseImpl extends TransacterImpl implements AppDataProvider {
    /**
     * Adapters and converters from the constructor are assigned once into public final fields and
     * never replaced, so the same instances stay reachable from this database for as long as it
     * lives.
     */
    public final AppConstantsEntity.AppConstantsConverters appConstantsConverters;

    public final IxleTraCartItemEntity.CampaignDetailsQueriesFactory ixleTraCartItemEntityAdapter;

    public final IxleTraConfigurationEntity.IxleTraConfigurationAdapter ixleTraConfigurationEntityAdapter;

    public final PaymentMethodEntity.PaymentMethodConverters paymentMethodConverters;

    public final PendingAddressEntity.PendingAddressConverters pendingAddressConverters;

    public final RecentlyCompletedOrderEntity.FulfillmentTypeLabels recentlyCompletedOrderEntityAdapter;

    public final RewardEntity.ContentLocationAdapter rewardEntityAdapter;

    /**
     * Typed only as Object, so any code that reads this field gets no compile-time type for it and
     * must cast before use.
     */
    public final Object scanEntityAdapter;

    public final UserEntity.UserEntityAdapter userEntityAdapter;

    /**
     * The constructor builds each of these 26 queries objects exactly once, and each one is handed
     * out by exactly one getter below, so every caller of that getter shares the same instance.
     */
    public final AccessTokenSqlQueries accessTokenQueries;

    public final AppAnnouncementQueriesImpl appAnnouncementQueries;

    public final AppConstantsQueriesImpl appConstantsQueries;

    public final CampaignQueriesImpl campaignQueries;

    public final CampaignDetailsQueriesImpl campaignDetailsQueries;

    public final CampaignV15QueriesImpl campaignV15Queries;

    public final CreditCardQueriesImpl creditCardQueries;

    public final CustomGalnoVexQueries customGalnoVexQueries;

    public final LoyaltyQueries loyaltyQueries;

    public final OrderSqlQueries orderQueries;

    public final IxleTraCartItemQueries ixleTraCartItemQueries;

    public final IxleTraConfigurationQueriesImpl ixleTraConfigurationQueries;

    public final PaymentMethodQueriesImpl paymentMethodQueries;

    public final PaymentPreferenceQueriesImpl paymentPreferenceQueries;

    public final PaymentTokenQueriesImpl paymentTokenQueries;

    public final PendingAddressQueriesImpl pendingAddressQueries;

    public final PreferenceQueriesImpl preferenceQueries;

    public final ProgressBasedGoalQueriesImpl progressBasedGoalQueries;

    public final PurchasableProgressRewardQueriesImpl purchasableProgressRewardQueries;

    public final RecentlyCompletedOrderQueries recentlyCompletedOrderQueries;

    public final RewardQueries rewardQueries;

    public final ScanQueries scanQueries;

    public final UserQueries userQueries;

    public final UserAddressQueries userAddressQueries;

    public final UserStateSqlQueries userStateQueries;

    public final WebLinkQueriesImpl webLinkQueries;

    /**
     * Takes the driver plus one adapter per entity type that needs one; none of them is checked
     * for null here, so a null value is stored as given.
     */
    public IxleTraDatabaseImpl(
        SqlDriver driver,
        AppConstantsEntity.AppConstantsConverters appConstantsConverters,
        IxleTraCartItemEntity.CampaignDetailsQueriesFactory ixleTraCartItemEntityAdapter,
        IxleTraConfigurationEntity.IxleTraConfigurationAdapter ixleTraConfigurationEntityAdapter,
        PaymentMethodEntity.PaymentMethodConverters paymentMethodConverters,
        PendingAddressEntity.PendingAddressConverters pendingAddressConverters,
        RecentlyCompletedOrderEntity.FulfillmentTypeLabels recentlyCompletedOrderEntityAdapter,
        RewardEntity.ContentLocationAdapter rewardEntityAdapter,
        Object scanEntityAdapter,
        UserEntity.UserEntityAdapter userEntityAdapter
    ) {
        // TransacterImpl keeps this driver. Java requires this call first, and it runs before any
        // queries object is built.
        super( driver );
        // All adapters are assigned before any queries object is constructed. Each of those
        // constructors receives this, so one that reads an adapter field while it is being built
        // finds the field already set rather than null.
        this.appConstantsConverters = appConstantsConverters;
        this.ixleTraCartItemEntityAdapter = ixleTraCartItemEntityAdapter;
        this.ixleTraConfigurationEntityAdapter = ixleTraConfigurationEntityAdapter;
        this.paymentMethodConverters = paymentMethodConverters;
        this.pendingAddressConverters = pendingAddressConverters;
        this.recentlyCompletedOrderEntityAdapter = recentlyCompletedOrderEntityAdapter;
        this.rewardEntityAdapter = rewardEntityAdapter;
        this.scanEntityAdapter = scanEntityAdapter;
        this.userEntityAdapter = userEntityAdapter;
        // Each queries object gets this database together with the shared driver. Building them
        // here, once, is what lets every getter return the same object on each call without
        // allocating.
        this.accessTokenQueries = new AccessTokenSqlQueries( this, driver );
        this.appAnnouncementQueries = new AppAnnouncementQueriesImpl( this, driver );
        this.appConstantsQueries = new AppConstantsQueriesImpl( this, driver );
        this.campaignQueries = new CampaignQueriesImpl( this, driver );
        this.campaignDetailsQueries = new CampaignDetailsQueriesImpl( this, driver );
        this.campaignV15Queries = new CampaignV15QueriesImpl( this, driver );
        this.creditCardQueries = new CreditCardQueriesImpl( this, driver );
        this.customGalnoVexQueries = new CustomGalnoVexQueries( this, driver );
        this.loyaltyQueries = new LoyaltyQueries( this, driver );
        this.orderQueries = new OrderSqlQueries( this, driver );
        this.ixleTraCartItemQueries = new IxleTraCartItemQueries( this, driver );
        this.ixleTraConfigurationQueries = new IxleTraConfigurationQueriesImpl( this, driver );
        this.paymentMethodQueries = new PaymentMethodQueriesImpl( this, driver );
        this.paymentPreferenceQueries = new PaymentPreferenceQueriesImpl( this, driver );
        this.paymentTokenQueries = new PaymentTokenQueriesImpl( this, driver );
        this.pendingAddressQueries = new PendingAddressQueriesImpl( this, driver );
        this.preferenceQueries = new PreferenceQueriesImpl( this, driver );
        this.progressBasedGoalQueries = new ProgressBasedGoalQueriesImpl( this, driver );
        this.purchasableProgressRewardQueries = new PurchasableProgressRewardQueriesImpl( this, driver );
        this.recentlyCompletedOrderQueries = new RecentlyCompletedOrderQueries( this, driver );
        this.rewardQueries = new RewardQueries( this, driver );
        this.scanQueries = new ScanQueries( this, driver );
        this.userQueries = new UserQueries( this, driver );
        this.userAddressQueries = new UserAddressQueries( this, driver );
        this.userStateQueries = new UserStateSqlQueries( this, driver );
        this.webLinkQueries = new WebLinkQueriesImpl( this, driver );
    }

    /**
     * Each override below returns one final field that the constructor set, so after construction
     * it never allocates and never yields null. Here the order queries are exposed as the
     * OrderRemoteStore.
     */
    @Override
    public final OrderRemoteStore getIxleTraStore() {
        return this.orderQueries;
    }
    /**
     * The getter names do not follow the field names: getCartStore hands out the payment-method
     * queries typed as PaymentMethodDao. When tracing which table a caller touches, follow the
     * returned field rather than the getter name.
     */
    @Override
    public final PaymentMethodDao getCartStore() {
        return this.paymentMethodQueries;
    }
    @Override
    public final ScanStore getScanStore() {
        return this.scanQueries;
    }
    /**
     * getWalletStore exposes the campaignEntity queries typed as CampaignEntityService, while
     * getLocationStore, further down, exposes the separate campaignV15 queries.
     */
    @Override
    public final CampaignEntityService getWalletStore() {
        return this.campaignQueries;
    }
    @Override
    public final AppConstantsDao getAccountStore() {
        return this.appConstantsQueries;
    }
    @Override
    public final RewardStore getRewardStore() {
        return this.rewardQueries;
    }
    /**
     * getCampaignStore returns the announcement queries and not the campaign queries, so callers
     * reach the appAnnouncementEntity table through this name.
     */
    @Override
    public final AppAnnouncementDao getCampaignStore() {
        return this.appAnnouncementQueries;
    }
    @Override
    public final IxleTraConfigurationDao getPaymentStore() {
        return this.ixleTraConfigurationQueries;
    }
    /**
     * The recently-completed-order queries are typed here as CartItemStore. The queries for the
     * ixleTraCartItemEntity table are reached through getUserStore at the end instead.
     */
    @Override
    public final CartItemStore getCartItemStore() {
        return this.recentlyCompletedOrderQueries;
    }
    @Override
    public final PreferenceDao getRestaurantStore() {
        return this.preferenceQueries;
    }
    @Override
    public final CampaignDetailsDao getGiftCardStore() {
        return this.campaignDetailsQueries;
    }
    /**
     * getReceiptStore gives the user queries typed as UserDao, so reads of userEntity go through
     * this getter.
     */
    @Override
    public final UserDao getReceiptStore() {
        return this.userQueries;
    }
    @Override
    public final UserStateDao getSettingsStore() {
        return this.userStateQueries;
    }
    @Override
    public final PurchasableProgressRewardService getUpsellStore() {
        return this.purchasableProgressRewardQueries;
    }
    /**
     * The web link queries are exposed typed as PendingOrderStore under the favorite-store name.
     */
    @Override
    public final PendingOrderStore getFavoriteStore() {
        return this.webLinkQueries;
    }
    @Override
    public final CustomGalnoVexStore getGalnoVexStore() {
        return this.customGalnoVexQueries;
    }
    /**
     * Access tokens are reached through getBasketStore, which returns accessTokenQueries typed as
     * AccessTokenDao.
     */
    @Override
    public final AccessTokenDao getBasketStore() {
        return this.accessTokenQueries;
    }
    @Override
    public final ProgressBasedGoalService getOrderStore() {
        return this.progressBasedGoalQueries;
    }
    @Override
    public final UserAddressStore getAddressStore() {
        return this.userAddressQueries;
    }
    @Override
    public final LoyaltyStore getLoyaltyStore() {
        return this.loyaltyQueries;
    }
    @Override
    public final PaymentTokenDao getMerchantStore() {
        return this.paymentTokenQueries;
    }
    /**
     * getScanHistoryStore returns the payment preference queries typed as
     * PaymentMethodSettingsDao, while the scan table itself is reached through getScanStore above.
     */
    @Override
    public final PaymentMethodSettingsDao getScanHistoryStore() {
        return this.paymentPreferenceQueries;
    }
    @Override
    public final CampaignV15Service getLocationStore() {
        return this.campaignV15Queries;
    }
    /**
     * getMenuStore returns the credit card queries typed as RecentlyCompletedOrderService, so
     * creditCardEntity is read through this name.
     */
    @Override
    public final RecentlyCompletedOrderService getMenuStore() {
        return this.creditCardQueries;
    }
    @Override
    public final PendingAddressDao getOffersStore() {
        return this.pendingAddressQueries;
    }
    /**
     * This last getter returns the ixleTraCartItemEntity queries typed as CartItemDao. With it,
     * all 26 queries fields have been exposed once.
     */
    @Override
    public final CartItemDao getUserStore() {
        return this.ixleTraCartItemQueries;
    }

    /**
     * Describes the table layout for the driver. getVersion reports 21, create builds that version
     * from nothing, and migrate brings an older file up step by step. It holds no fields, so the
     * single INSTANCE can be shared by every caller.
     */
    public static final class Schema implements SqlDriver.Schema {
        public static final Schema INSTANCE = new Schema();

        // Creates every table at the current schema version.
        @Override
        public final void create(SqlDriver driver) {
            // This creates the current schema in one pass. It must produce the same tables and
            // columns as running every block of d from version 1, so any column change goes into
            // both places. The cast requires the driver to be a SqlDriver; any other driver fails
            // here with a ClassCastException. No statement uses IF NOT EXISTS, so this fails if
            // any of these tables already exists. No table declares a foreign key, so the creation
            // order is free, apart from the INSERT at the end.
            SqlDriver sqlDriver = (SqlDriver) driver;
            // An id declared INTEGER PRIMARY KEY without NOT NULL is an alias of the SQLite rowid,
            // so an insert that passes null for id gets the next free key instead of failing.
            sqlDriver.execute(null, "CREATE TABLE ixleTraCartItemEntity (\n    id INTEGER PRIMARY KEY,\n    amount INTEGER NOT NULL,\n    description TEXT NOT NULL,\n    menuItemId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    optionIdsToQuantities BLOB NOT NULL,\n    quantity INTEGER NOT NULL,\n    recipientName TEXT,\n    specialInstructions TEXT,\n    upsellId INTEGER\n)", 0, null);
            // userId is UNIQUE but nullable. SQLite lets several rows hold NULL there, but a
            // second row with the same non-null userId fails unless the statement names a conflict
            // action. The last two columns are the ones step 5 of migrate appends, in the same
            // order.
            sqlDriver.execute(null, "CREATE TABLE userEntity (\n    id INTEGER PRIMARY KEY,\n    bornAt TEXT,\n    customAttributes BLOB,\n    customGender TEXT,\n    developerModeEnabled INTEGER NOT NULL,\n    email TEXT,\n    firstName TEXT,\n    gender TEXT,\n    globalCredit INTEGER,\n    userId INTEGER UNIQUE,\n    isConnectedToFacebook INTEGER NOT NULL,\n    isDebitCardOnly INTEGER NOT NULL,\n    lastName TEXT,\n    merchantsVisitedCount INTEGER NOT NULL,\n    ordersCount INTEGER NOT NULL,\n    phone TEXT,\n    termsAcceptedAt TEXT,\n    totalSavings INTEGER,\n    userAppCreatedAt TEXT,\n    phoneIsVerified INTEGER DEFAULT 0 NOT NULL\n)", 0, null);
            // Unlike an integer key, a SQLite text primary key would accept NULL without the
            // explicit NOT NULL, so this declaration keeps exactly one row per non-null key.
            sqlDriver.execute(null, "CREATE TABLE preferenceEntity (\n    key TEXT PRIMARY KEY NOT NULL,\n    value TEXT\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE appAnnouncementEntity (\n    id INTEGER PRIMARY KEY,\n    dismissedText TEXT\n)", 0, null);
            // There is one row per campaignId. Step 8 of migrate empties this table, while create
            // starts it empty.
            sqlDriver.execute(null, "CREATE TABLE campaignDetailsEntity (\n    campaignId INTEGER PRIMARY KEY NOT NULL,\n    representationType TEXT NOT NULL,\n    contents TEXT NOT NULL\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE campaignV15Entity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    appliesToAllMerchants INTEGER NOT NULL,\n    campaignType TEXT NOT NULL,\n    confirmationHtml TEXT NOT NULL,\n    messageForEmailBody TEXT,\n    messageForEmailSubject TEXT,\n    messageForFacebook TEXT,\n    messageForTwitter TEXT,\n    name TEXT NOT NULL,\n    offerHtml TEXT NOT NULL,\n    shareable INTEGER NOT NULL,\n    shareUrlEmail TEXT,\n    shareUrlFacebook TEXT,\n    shareUrlTwitter TEXT,\n    sponsor TEXT,\n    steps TEXT,\n    valueAmount INTEGER NOT NULL\n)", 0, null);
            // The token text lives in value. Files from before step 14 call this column data, and
            // step 14 renames it by copying. A second row with the same tokenId violates the
            // UNIQUE constraint.
            sqlDriver.execute(null, "CREATE TABLE paymentTokenEntity (\n    id INTEGER PRIMARY KEY,\n    value TEXT NOT NULL,\n    tokenId INTEGER NOT NULL UNIQUE,\n    action TEXT,\n    message TEXT,\n    paymentSourceAvailable INTEGER,\n    forceTwoTouchInStore INTEGER\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE userAddressEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    addressType TEXT NOT NULL,\n    businessInformation TEXT,\n    deliveryInstructions TEXT,\n    extendedAddress TEXT,\n    latitude REAL NOT NULL,\n    locality TEXT NOT NULL,\n    longitude REAL NOT NULL,\n    nickname TEXT,\n    postalCode TEXT NOT NULL,\n    region TEXT NOT NULL,\n    streetAddress TEXT NOT NULL\n)", 0, null);
            // Unlike userAddressEntity, locality may be NULL here. postalCode, region and
            // streetAddress default to empty text, so an insert that omits them still satisfies
            // NOT NULL.
            sqlDriver.execute(null, "CREATE TABLE pendingAddressEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    addressType TEXT NOT NULL,\n    businessInformation TEXT,\n    deliveryInstructions TEXT,\n    extendedAddress TEXT,\n    latitude REAL NOT NULL,\n    locality TEXT,\n    longitude REAL NOT NULL,\n    nickname TEXT,\n    postalCode TEXT NOT NULL DEFAULT \"\",\n    region TEXT NOT NULL DEFAULT \"\",\n    streetAddress TEXT NOT NULL DEFAULT \"\"\n)", 0, null);
            // With AUTOINCREMENT, SQLite never hands out a key that a deleted row once used; it
            // tracks the highest key in sqlite_sequence. rewardId is the unique outside key for
            // each row.
            sqlDriver.execute(null, "CREATE TABLE purchasableProgressRewardEntity (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    campaignId INTEGER NOT NULL,\n    description TEXT,\n    details TEXT,\n    formattedRequiredProgress TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    name TEXT NOT NULL,\n    purchasableProgressRewardDescription TEXT,\n    purchasableUntil TEXT,\n    requiredProgressAmount INTEGER NOT NULL,\n    rewardId INTEGER NOT NULL UNIQUE\n)", 0, null);
            // This table has no declared key, so identical rows can be stored more than once and
            // rows differ only by their hidden rowid.
            sqlDriver.execute(null, "CREATE TABLE webLinkEntity (\n    locationId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    webLinkTypeId INTEGER NOT NULL,\n    webUrl TEXT NOT NULL\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE paymentPreferenceEntity (\n    id INTEGER PRIMARY KEY,\n    forceTwoTouchInStore INTEGER,\n    preload INTEGER,\n    preloadReloadThresholdAmount INTEGER,\n    preloadValueAmount INTEGER\n)", 0, null);
            // Rows are keyed by the text uuid. deliveryConfirmationCode comes last because step 18
            // appends it there, which keeps created and migrated files in the same column order.
            sqlDriver.execute(null, "CREATE TABLE orderEntity (\n    uuid TEXT PRIMARY KEY NOT NULL,\n    balanceAmount INTEGER,\n    bundleClosedAt TEXT,\n    bundleDescriptor TEXT,\n    contributionAmount INTEGER,\n    contributionTargetName TEXT,\n    createdAt TEXT NOT NULL,\n    creditAppliedAmount INTEGER,\n    creditEarnedAmount INTEGER,\n    displayBalanceAmount INTEGER,\n    locationExtendedAddress TEXT,\n    locationLocality TEXT,\n    locationName TEXT,\n    locationPostalCode TEXT,\n    locationRegion TEXT,\n    locationStreetAddress TEXT,\n    locationWebServiceId INTEGER,\n    merchantName TEXT,\n    merchantWebServiceId INTEGER,\n    receiptImageUrl TEXT,\n    refundedAt TEXT,\n    requestedSpendAmount INTEGER,\n    requestedTotalAmount INTEGER,\n    spendAmount INTEGER,\n    tipAmount INTEGER,\n    totalAmount INTEGER,\n    transactedAt TEXT,\n    deliveryConfirmationCode TEXT\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE progressBasedGoalEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    accomplished INTEGER NOT NULL,\n    campaignId INTEGER NOT NULL,\n    description TEXT,\n    image TEXT,\n    progressRequired INTEGER NOT NULL,\n    title TEXT\n)", 0, null);
            // There is one row per campaign. The doubled space in the declaration has no effect on
            // SQLite.
            sqlDriver.execute(null, "CREATE TABLE userStateEntity (\n    campaignId INTEGER PRIMARY KEY  NOT NULL,\n    currentCyclePercentComplete REAL NOT NULL,\n    currentCycleVisitNumber INTEGER NOT NULL,\n    numQualifiedVisits INTEGER NOT NULL,\n    numVisitsFromNextReward INTEGER NOT NULL,\n    visitNumberOfNextReward INTEGER NOT NULL\n)", 0, null);
            // fulfillmentType, timeZone and deliveryConfirmationCode close the column list in the
            // order that steps 2, 3 and 17 append them. Rows that omit fulfillmentType get
            // "PICKUP".
            sqlDriver.execute(null, "CREATE TABLE recentlyCompletedOrderEntity (\n    id INTEGER PRIMARY KEY,\n    commentsFeedback TEXT,\n    estimatedDropoffAt INTEGER,\n    feedbackSubmitted INTEGER NOT NULL,\n    isManagedDeliveryOrder INTEGER NOT NULL,\n    locationSubtitle TEXT NOT NULL,\n    locationTitle TEXT NOT NULL,\n    merchantName TEXT NOT NULL,\n    onTimeFeedback INTEGER,\n    orderNumber TEXT NOT NULL,\n    orderUrl TEXT NOT NULL,\n    ratingsFeedback INTEGER,\n    readyTime INTEGER NOT NULL,\n    fulfillmentType TEXT NOT NULL DEFAULT \"PICKUP\",\n    timeZone TEXT,\n    deliveryConfirmationCode TEXT\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE campaignEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    appliesToAllMerchants INTEGER NOT NULL,\n    confirmationHtml TEXT NOT NULL,\n    messageForEmailBody TEXT,\n    messageForEmailSubject TEXT,\n    messageForFacebook TEXT,\n    messageForTwitter TEXT,\n    name TEXT NOT NULL,\n    offerHtml TEXT NOT NULL,\n    type TEXT NOT NULL,\n    shareable INTEGER NOT NULL,\n    shareUrlEmail TEXT,\n    shareUrlFacebook TEXT,\n    shareUrlTwitter TEXT,\n    sponsor TEXT,\n    value INTEGER NOT NULL\n)", 0, null);
            // metadata is stored as a BLOB and may not be NULL, so every insert must supply a
            // value for it.
            sqlDriver.execute(null, "CREATE TABLE paymentMethodEntity (\n    id INTEGER PRIMARY KEY,\n    description TEXT NOT NULL,\n    forceTwoTouchInStore INTEGER NOT NULL,\n    metadata BLOB NOT NULL,\n    monthlyBillingDay INTEGER,\n    monthlyTransactionLimitAmount INTEGER,\n    paymentPreferenceType TEXT NOT NULL,\n    preloadReloadThresholdAmount INTEGER,\n    preloadValueAmount INTEGER,\n    type TEXT NOT NULL\n)", 0, null);
            sqlDriver.execute(null, "CREATE TABLE accessTokenEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    accessToken TEXT NOT NULL,\n    merchantId INTEGER,\n    userId INTEGER\n)", 0, null);
            // The scan text column is named value here. Step 14 renames it from data when an older
            // file is upgraded.
            sqlDriver.execute(null, "CREATE TABLE scanEntity (\n    id INTEGER PRIMARY KEY,\n    value TEXT\n)", 0, null);
            // Most flag columns default to 0 and both address summaries default to empty text. The
            // three car columns are NOT NULL with no default, so every insert must name them,
            // which is why the seed row below lists them.
            sqlDriver.execute(null, "CREATE TABLE ixleTraConfigurationEntity (\n    id INTEGER PRIMARY KEY,\n    calculatedTip INTEGER DEFAULT 0 NOT NULL,\n    cartLocationId INTEGER,\n    deliveryAddressId INTEGER,\n    deliveryMinimum INTEGER,\n    displayedUpsellIds BLOB,\n    fulfillmentType TEXT NOT NULL,\n    lastCartAddAt INTEGER,\n    lastDeliveryAddressId INTEGER,\n    lastPickupLocationId INTEGER,\n    menuUrl TEXT,\n    orderCompletionUrl TEXT,\n    selectedReadyTime INTEGER,\n    specialInstructions TEXT,\n    timeZone TEXT,\n    tipAcceptedDelivery INTEGER DEFAULT 0 NOT NULL,\n    tipAcceptedPickup INTEGER DEFAULT 0 NOT NULL,\n    tipDollars INTEGER,\n    tipPercent INTEGER,\n    curbsidePickupSelected INTEGER DEFAULT 0 NOT NULL,\n    supportsCurbsidePickup INTEGER DEFAULT 0 NOT NULL,\n    carColor TEXT NOT NULL,\n    carMake TEXT NOT NULL,\n    carModel TEXT NOT NULL,\n    deliveryAddressSummary TEXT DEFAULT \"\" NOT NULL,\n    locationAddressSummary TEXT DEFAULT \"\" NOT NULL,\n    promoCode TEXT\n)", 0, null);
            // The last three columns match the ones steps 5 and 19 append, in that order. Their
            // defaults mean rows written without them read as 0.
            sqlDriver.execute(null, "CREATE TABLE appConstantsEntity(\n    id INTEGER PRIMARY KEY NOT NULL,\n    allowMultipleCreditCards INTEGER,\n    androidDeeplinkPrefix TEXT,\n    appId INTEGER NOT NULL,\n    customAttributes BLOB,\n    description TEXT,\n    displayMerchantIds BLOB,\n    imageUrl TEXT,\n    iosDeeplinkPrefix TEXT,\n    menuUrl TEXT,\n    name TEXT,\n    onlineOrderUrl TEXT,\n    windowsDeeplinkPrefix TEXT,\n    enablePhoneNumberVerification INTEGER DEFAULT 0 NOT NULL,\n    requireVerifiedPhoneIfCreatedAfter TEXT,\n    allowPromoCode INTEGER DEFAULT 0 NOT NULL\n)", 0, null);
            // The table is keyed by id, and currentProgress, optedIn and requiresOptIn may not be
            // NULL; step 15 creates the same layout for upgraded files.
            sqlDriver.execute(null, "CREATE TABLE customGalnoVexEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    closesAt TEXT,\n    currency TEXT,\n    currentProgress INTEGER NOT NULL,\n    description TEXT,\n    image TEXT,\n    opensAt TEXT,\n    optedIn INTEGER NOT NULL,\n    pointLabelPlural TEXT,\n    pointLabelSingular TEXT,\n    progressType TEXT,\n    qualifyingSpendAmount INTEGER,\n    requiredItemPlural TEXT,\n    requiredItemSingular TEXT,\n    requiresOptIn INTEGER NOT NULL,\n    title TEXT\n)", 0, null);
            // Same layout as the table step 11 recreates: an integer AUTOINCREMENT id plus a text
            // rewardId that must be unique. Inserting a rewardId that already exists fails unless
            // a conflict action is given.
            sqlDriver.execute(null, "CREATE TABLE rewardEntity (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rewardId TEXT NOT NULL UNIQUE,\n    createdAt TEXT NOT NULL,\n    customAttributes BLOB,\n    description TEXT NOT NULL,\n    expiresAt TEXT,\n    isPausable INTEGER NOT NULL,\n    isPaused INTEGER NOT NULL,\n    isTransferable INTEGER NOT NULL,\n    isTransferRequired INTEGER NOT NULL,\n    isUsable INTEGER NOT NULL,\n    isUsableAsCredit INTEGER NOT NULL,\n    isUsableNow INTEGER NOT NULL,\n    sourceCampaignId INTEGER,\n    tags BLOB NOT NULL,\n    title TEXT NOT NULL,\n    valueRemainingAmount INTEGER\n)", 0, null);
            // description, both expiration fields, last4 and type are NOT NULL, matching the table
            // that step 13 rebuilds.
            sqlDriver.execute(null, "CREATE TABLE creditCardEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    bin INTEGER,\n    description TEXT NOT NULL,\n    expirationMonth TEXT NOT NULL,\n    expirationYear TEXT NOT NULL,\n    isDebit INTEGER NOT NULL,\n    isPromoted INTEGER NOT NULL,\n    last4 TEXT NOT NULL,\n    nickname TEXT,\n    type TEXT NOT NULL\n)", 0, null);
            // There is no primary key. merchantWebServiceId is UNIQUE yet nullable, so any number
            // of rows may carry NULL there, but only one row per non-null value.
            sqlDriver.execute(null, "CREATE TABLE loyaltyEntity (\n    isLoyaltyEnabled INTEGER NOT NULL,\n    merchantWebServiceId INTEGER UNIQUE,\n    ordersCount INTEGER NOT NULL,\n    potentialCredit INTEGER,\n    progressPercentage INTEGER NOT NULL,\n    savings INTEGER,\n    shouldSpend INTEGER,\n    spendRemaining INTEGER,\n    totalVolume INTEGER,\n    willEarn INTEGER\n)", 0, null);
            // Seeds the single configuration row with id 0 and fulfillmentType "UNKNOWN", the same
            // value step 4 of migrate writes. The car columns get empty text because they have no
            // default; every other NOT NULL column takes its declared default.
            sqlDriver.execute(null, "INSERT INTO ixleTraConfigurationEntity (\n    id,\n    fulfillmentType,\n    carColor,\n    carMake,\n    carModel\n) VALUES (0, \"UNKNOWN\", \"\", \"\", \"\")", 0, null);
        }

        // Applies each versioned step lying between the old and the new schema version.
        @Override
        public final void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            // A block numbered N runs when oldVersion <= N and newVersion > N, and the blocks run
            // in increasing N, so a jump replays every step in between. For example, old 19 and
            // new 21 run blocks 19 and 20; old 2 and new 5 run blocks 2, 3 and 4; equal versions
            // run nothing. Old version 0 also runs block 1.
            if ( oldVersion <= 1 && newVersion > 1 ) {
                // None of these statements uses IF NOT EXISTS, so this step expects a version 1
                // file to hold none of these tables except pendingAddressEntity. Any other table
                // already present makes its CREATE fail.
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE accessTokenEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    accessToken TEXT NOT NULL,\n    merchantId INTEGER,\n    userId INTEGER\n)", 0, null);
                // appConstantsEntity starts without the phone verification and promo code columns;
                // steps 5 and 19 add them later.
                sqlDriver.execute(null, "CREATE TABLE appConstantsEntity(\n    id INTEGER PRIMARY KEY NOT NULL,\n    allowMultipleCreditCards INTEGER,\n    androidDeeplinkPrefix TEXT,\n    appId INTEGER NOT NULL,\n    customAttributes BLOB,\n    description TEXT,\n    displayMerchantIds BLOB,\n    imageUrl TEXT,\n    iosDeeplinkPrefix TEXT,\n    menuUrl TEXT,\n    name TEXT,\n    onlineOrderUrl TEXT,\n    windowsDeeplinkPrefix TEXT\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE campaignEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    appliesToAllMerchants INTEGER NOT NULL,\n    confirmationHtml TEXT NOT NULL,\n    messageForEmailBody TEXT,\n    messageForEmailSubject TEXT,\n    messageForFacebook TEXT,\n    messageForTwitter TEXT,\n    name TEXT NOT NULL,\n    offerHtml TEXT NOT NULL,\n    type TEXT NOT NULL,\n    shareable INTEGER NOT NULL,\n    shareUrlEmail TEXT,\n    shareUrlFacebook TEXT,\n    shareUrlTwitter TEXT,\n    sponsor TEXT,\n    value INTEGER NOT NULL\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE campaignDetailsEntity (\n    campaignId INTEGER PRIMARY KEY NOT NULL,\n    representationType TEXT NOT NULL,\n    contents TEXT NOT NULL\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE campaignV15Entity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    appliesToAllMerchants INTEGER NOT NULL,\n    campaignType TEXT NOT NULL,\n    confirmationHtml TEXT NOT NULL,\n    messageForEmailBody TEXT,\n    messageForEmailSubject TEXT,\n    messageForFacebook TEXT,\n    messageForTwitter TEXT,\n    name TEXT NOT NULL,\n    offerHtml TEXT NOT NULL,\n    shareable INTEGER NOT NULL,\n    shareUrlEmail TEXT,\n    shareUrlFacebook TEXT,\n    shareUrlTwitter TEXT,\n    sponsor TEXT,\n    steps TEXT,\n    valueAmount INTEGER NOT NULL\n)", 0, null);
                // Several text columns are nullable at this version. Step 13 later rebuilds the
                // table to make them NOT NULL.
                sqlDriver.execute(null, "CREATE TABLE creditCardEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    bin INTEGER,\n    description TEXT,\n    expirationMonth TEXT,\n    expirationYear TEXT,\n    isDebit INTEGER NOT NULL,\n    isPromoted INTEGER NOT NULL,\n    last4 TEXT,\n    nickname TEXT,\n    type TEXT\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE loyaltyEntity (\n    isLoyaltyEnabled INTEGER NOT NULL,\n    merchantWebServiceId INTEGER UNIQUE,\n    ordersCount INTEGER NOT NULL,\n    potentialCredit INTEGER,\n    progressPercentage INTEGER NOT NULL,\n    savings INTEGER,\n    shouldSpend INTEGER,\n    spendRemaining INTEGER,\n    totalVolume INTEGER,\n    willEarn INTEGER\n)", 0, null);
                // orderEntity has no deliveryConfirmationCode yet; step 18 appends it.
                sqlDriver.execute(null, "CREATE TABLE orderEntity (\n    uuid TEXT PRIMARY KEY NOT NULL,\n    balanceAmount INTEGER,\n    bundleClosedAt TEXT,\n    bundleDescriptor TEXT,\n    contributionAmount INTEGER,\n    contributionTargetName TEXT,\n    createdAt TEXT NOT NULL,\n    creditAppliedAmount INTEGER,\n    creditEarnedAmount INTEGER,\n    displayBalanceAmount INTEGER,\n    locationExtendedAddress TEXT,\n    locationLocality TEXT,\n    locationName TEXT,\n    locationPostalCode TEXT,\n    locationRegion TEXT,\n    locationStreetAddress TEXT,\n    locationWebServiceId INTEGER,\n    merchantName TEXT,\n    merchantWebServiceId INTEGER,\n    receiptImageUrl TEXT,\n    refundedAt TEXT,\n    requestedSpendAmount INTEGER,\n    requestedTotalAmount INTEGER,\n    spendAmount INTEGER,\n    tipAmount INTEGER,\n    totalAmount INTEGER,\n    transactedAt TEXT\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE ixleTraCartItemEntity (\n    id INTEGER PRIMARY KEY,\n    amount INTEGER NOT NULL,\n    description TEXT NOT NULL,\n    menuItemId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    optionIdsToQuantities BLOB NOT NULL,\n    quantity INTEGER NOT NULL,\n    recipientName TEXT,\n    specialInstructions TEXT,\n    upsellId INTEGER\n)", 0, null);
                // The configuration table starts with the version 1 columns only. Steps 6, 7, 9
                // and 11 later add the curbside, car and summary columns.
                sqlDriver.execute(null, "CREATE TABLE ixleTraConfigurationEntity (\n    id INTEGER PRIMARY KEY,\n    calculatedTip INTEGER DEFAULT 0 NOT NULL,\n    cartLocationId INTEGER,\n    deliveryAddressId INTEGER,\n    deliveryMinimum INTEGER,\n    displayedUpsellIds BLOB,\n    fulfillmentType TEXT NOT NULL,\n    lastCartAddAt INTEGER,\n    lastDeliveryAddressId INTEGER,\n    lastPickupLocationId INTEGER,\n    menuUrl TEXT,\n    orderCompletionUrl TEXT,\n    selectedReadyTime INTEGER,\n    specialInstructions TEXT,\n    timeZone TEXT,\n    tipAcceptedDelivery INTEGER DEFAULT 0 NOT NULL,\n    tipAcceptedPickup INTEGER DEFAULT 0 NOT NULL,\n    tipDollars INTEGER,\n    tipPercent INTEGER\n)", 0, null);
                // The first seed row uses "PICKUP". If the upgrade goes past version 4, step 4
                // deletes this row and writes "UNKNOWN" instead.
                sqlDriver.execute(null, "INSERT INTO ixleTraConfigurationEntity (\n    id,\n    fulfillmentType\n) VALUES (0, \"PICKUP\")", 0, null);
                sqlDriver.execute(null, "CREATE TABLE paymentMethodEntity (\n    id INTEGER PRIMARY KEY,\n    description TEXT NOT NULL,\n    forceTwoTouchInStore INTEGER NOT NULL,\n    metadata BLOB NOT NULL,\n    monthlyBillingDay INTEGER,\n    monthlyTransactionLimitAmount INTEGER,\n    paymentPreferenceType TEXT NOT NULL,\n    preloadReloadThresholdAmount INTEGER,\n    preloadValueAmount INTEGER,\n    type TEXT NOT NULL\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE paymentPreferenceEntity (\n    id INTEGER PRIMARY KEY,\n    forceTwoTouchInStore INTEGER,\n    preload INTEGER,\n    preloadReloadThresholdAmount INTEGER,\n    preloadValueAmount INTEGER\n)", 0, null);
                // The token column is named data at this version; step 14 copies it into value.
                sqlDriver.execute(null, "CREATE TABLE paymentTokenEntity (\n    id INTEGER PRIMARY KEY,\n    data TEXT NOT NULL,\n    tokenId INTEGER NOT NULL UNIQUE,\n    action TEXT,\n    message TEXT,\n    paymentSourceAvailable INTEGER,\n    forceTwoTouchInStore INTEGER\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE preferenceEntity (\n    key TEXT PRIMARY KEY NOT NULL,\n    value TEXT\n)", 0, null);
                // The table starts without fulfillmentType, timeZone and deliveryConfirmationCode;
                // steps 2, 3 and 17 append them.
                sqlDriver.execute(null, "CREATE TABLE recentlyCompletedOrderEntity (\n    id INTEGER PRIMARY KEY,\n    commentsFeedback TEXT,\n    estimatedDropoffAt INTEGER,\n    feedbackSubmitted INTEGER NOT NULL,\n    isManagedDeliveryOrder INTEGER NOT NULL,\n    locationSubtitle TEXT NOT NULL,\n    locationTitle TEXT NOT NULL,\n    merchantName TEXT NOT NULL,\n    onTimeFeedback INTEGER,\n    orderNumber TEXT NOT NULL,\n    orderUrl TEXT NOT NULL,\n    ratingsFeedback INTEGER,\n    readyTime INTEGER NOT NULL\n)", 0, null);
                // Here the reward id is a text primary key. Step 11 drops this table and replaces
                // it with the integer AUTOINCREMENT layout.
                sqlDriver.execute(null, "CREATE TABLE rewardEntity (\n    id TEXT PRIMARY KEY NOT NULL,\n    createdAt TEXT NOT NULL,\n    customAttributes BLOB,\n    description TEXT NOT NULL,\n    expiresAt TEXT,\n    isPausable INTEGER NOT NULL,\n    isPaused INTEGER NOT NULL,\n    isTransferable INTEGER NOT NULL,\n    isTransferRequired INTEGER NOT NULL,\n    isUsable INTEGER NOT NULL,\n    isUsableAsCredit INTEGER NOT NULL,\n    isUsableNow INTEGER NOT NULL,\n    sourceCampaignId INTEGER,\n    tags BLOB NOT NULL,\n    title TEXT NOT NULL,\n    valueRemainingAmount INTEGER\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE scanEntity (\n    id INTEGER PRIMARY KEY,\n    data TEXT\n)", 0, null);
                // userEntity starts without userAppCreatedAt and phoneIsVerified, which step 5
                // appends.
                sqlDriver.execute(null, "CREATE TABLE userEntity (\n    id INTEGER PRIMARY KEY,\n    bornAt TEXT,\n    customAttributes BLOB,\n    customGender TEXT,\n    developerModeEnabled INTEGER NOT NULL,\n    email TEXT,\n    firstName TEXT,\n    gender TEXT,\n    globalCredit INTEGER,\n    userId INTEGER UNIQUE,\n    isConnectedToFacebook INTEGER NOT NULL,\n    isDebitCardOnly INTEGER NOT NULL,\n    lastName TEXT,\n    merchantsVisitedCount INTEGER NOT NULL,\n    ordersCount INTEGER NOT NULL,\n    phone TEXT,\n    termsAcceptedAt TEXT,\n    totalSavings INTEGER\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE userAddressEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    addressType TEXT NOT NULL,\n    businessInformation TEXT,\n    deliveryInstructions TEXT,\n    extendedAddress TEXT,\n    latitude REAL NOT NULL,\n    locality TEXT NOT NULL,\n    longitude REAL NOT NULL,\n    nickname TEXT,\n    postalCode TEXT NOT NULL,\n    region TEXT NOT NULL,\n    streetAddress TEXT NOT NULL\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE userStateEntity (\n    campaignId INTEGER PRIMARY KEY  NOT NULL,\n    currentCyclePercentComplete REAL NOT NULL,\n    currentCycleVisitNumber INTEGER NOT NULL,\n    numQualifiedVisits INTEGER NOT NULL,\n    numVisitsFromNextReward INTEGER NOT NULL,\n    visitNumberOfNextReward INTEGER NOT NULL\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE webLinkEntity (\n    locationId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    webLinkTypeId INTEGER NOT NULL,\n    webUrl TEXT NOT NULL\n)", 0, null);
                // This is the one table the step expects to exist already. DROP TABLE without IF
                // EXISTS fails if it is absent, and any pending addresses it held are discarded
                // before the new layout is created.
                sqlDriver.execute(null, "DROP TABLE pendingAddressEntity", 0, null);
                sqlDriver.execute(null, "CREATE TABLE pendingAddressEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    addressType TEXT NOT NULL,\n    businessInformation TEXT,\n    deliveryInstructions TEXT,\n    extendedAddress TEXT,\n    latitude REAL NOT NULL,\n    locality TEXT,\n    longitude REAL NOT NULL,\n    nickname TEXT,\n    postalCode TEXT NOT NULL DEFAULT \"\",\n    region TEXT NOT NULL DEFAULT \"\",\n    streetAddress TEXT NOT NULL DEFAULT \"\"\n)", 0, null);
            }

            // SQLite only lets ADD COLUMN add a NOT NULL column that has a non-null default, so
            // every existing row takes "PICKUP".
            if ( oldVersion <= 2 && newVersion > 2 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE recentlyCompletedOrderEntity ADD COLUMN fulfillmentType TEXT NOT NULL DEFAULT \"PICKUP\"", 0, null);
            }

            // The column is nullable, so existing rows read NULL for timeZone until they are
            // rewritten.
            if ( oldVersion <= 3 && newVersion > 3 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE recentlyCompletedOrderEntity ADD COLUMN timeZone TEXT", 0, null);
            }

            // This step empties both the configuration and cart item tables, so any cart stored
            // before version 5 is lost during the upgrade.
            if ( oldVersion <= 4 && newVersion > 4 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "DELETE FROM ixleTraConfigurationEntity", 0, null);
                sqlDriver.execute(null, "DELETE FROM ixleTraCartItemEntity", 0, null);
                // The old rows are deleted before this insert because id 0 is the primary key;
                // inserting while the earlier row still existed would fail on the key.
                sqlDriver.execute(null, "INSERT INTO ixleTraConfigurationEntity (\n    id,\n    fulfillmentType\n) VALUES (0, \"UNKNOWN\")", 0, null);
            }

            // Two of the four new columns are NOT NULL with default 0, so existing rows read 0 for
            // them. The other two are nullable and read NULL.
            if ( oldVersion <= 5 && newVersion > 5 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "ALTER TABLE appConstantsEntity ADD COLUMN enablePhoneNumberVerification INTEGER DEFAULT 0 NOT NULL", 0, null);
                sqlDriver.execute(null, "ALTER TABLE appConstantsEntity ADD COLUMN requireVerifiedPhoneIfCreatedAfter TEXT", 0, null);
                sqlDriver.execute(null, "ALTER TABLE userEntity ADD COLUMN userAppCreatedAt TEXT", 0, null);
                sqlDriver.execute(null, "ALTER TABLE userEntity ADD COLUMN phoneIsVerified INTEGER DEFAULT 0 NOT NULL", 0, null);
            }

            if ( oldVersion <= 6 && newVersion > 6 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN curbsidePickupSelected INTEGER DEFAULT 0 NOT NULL", 0, null);
                // vehicleDetails exists only on files upgraded through this step. Step 9 rebuilds
                // the table without it, so its values are dropped there, and create never declares
                // it.
                sqlDriver.execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN vehicleDetails BLOB", 0, null);
            }

            // The default 0 satisfies SQLite's rule that a NOT NULL column added by ALTER TABLE
            // needs a non-null default, so existing rows read 0.
            if ( oldVersion <= 7 && newVersion > 7 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN supportsCurbsidePickup INTEGER DEFAULT 0 NOT NULL", 0, null);
            }

            // Deletes every stored campaign detail row but keeps the table and its layout.
            if ( oldVersion <= 8 && newVersion > 8 ) {
                ((SqlDriver) driver).execute(null, "DELETE FROM campaignDetailsEntity", 0, null);
            }

            // The three car columns are NOT NULL with no default, which ALTER TABLE ADD COLUMN
            // cannot add in SQLite. The step therefore builds a new table, copies the rows, drops
            // the old one and renames the new one.
            if ( oldVersion <= 9 && newVersion > 9 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE ixleTraConfigurationEntity_temp (\n    id INTEGER PRIMARY KEY,\n    calculatedTip INTEGER DEFAULT 0 NOT NULL,\n    cartLocationId INTEGER,\n    deliveryAddressId INTEGER,\n    deliveryMinimum INTEGER,\n    displayedUpsellIds BLOB,\n    fulfillmentType TEXT NOT NULL,\n    lastCartAddAt INTEGER,\n    lastDeliveryAddressId INTEGER,\n    lastPickupLocationId INTEGER,\n    menuUrl TEXT,\n    orderCompletionUrl TEXT,\n    selectedReadyTime INTEGER,\n    specialInstructions TEXT,\n    timeZone TEXT,\n    tipAcceptedDelivery INTEGER DEFAULT 0 NOT NULL,\n    tipAcceptedPickup INTEGER DEFAULT 0 NOT NULL,\n    tipDollars INTEGER,\n    tipPercent INTEGER,\n    curbsidePickupSelected INTEGER DEFAULT 0 NOT NULL,\n    supportsCurbsidePickup INTEGER DEFAULT 0 NOT NULL,\n    carColor TEXT NOT NULL,\n    carMake TEXT NOT NULL,\n    carModel TEXT NOT NULL\n)", 0, null);
                // The copy matches columns by position, not by name, so the SELECT list must
                // follow the new table's column order exactly. The three final empty texts fill
                // carColor, carMake and carModel for each copied row.
                sqlDriver.execute(null, "INSERT INTO ixleTraConfigurationEntity_temp SELECT\n    id,\n    calculatedTip,\n    cartLocationId,\n    deliveryAddressId,\n    deliveryMinimum,\n    displayedUpsellIds,\n    fulfillmentType,\n    lastCartAddAt,\n    lastDeliveryAddressId,\n    lastPickupLocationId,\n    menuUrl,\n    orderCompletionUrl,\n    selectedReadyTime,\n    specialInstructions,\n    timeZone,\n    tipAcceptedDelivery,\n    tipAcceptedPickup,\n    tipDollars,\n    tipPercent,\n    curbsidePickupSelected,\n    supportsCurbsidePickup,\n    \"\",\n    \"\",\n    \"\"\nFROM ixleTraConfigurationEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE ixleTraConfigurationEntity", 0, null);
                // The rename has to follow the DROP, since the target name is taken until the old
                // table is gone.
                sqlDriver.execute(null, "ALTER TABLE ixleTraConfigurationEntity_temp RENAME TO ixleTraConfigurationEntity", 0, null);
            }

            // This table is new at this step; create declares the same two columns.
            if ( oldVersion <= 10 && newVersion > 10 ) {
                ((SqlDriver) driver).execute(null, "CREATE TABLE appAnnouncementEntity (\n    id INTEGER PRIMARY KEY,\n    dismissedText TEXT\n)", 0, null);
            }

            if ( oldVersion <= 11 && newVersion > 11 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                // Both summary columns default to empty text, so the configuration row already
                // stored reads empty summaries until it is rewritten.
                sqlDriver.execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN deliveryAddressSummary TEXT DEFAULT \"\" NOT NULL", 0, null);
                sqlDriver.execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN locationAddressSummary TEXT DEFAULT \"\" NOT NULL", 0, null);
                // Dropping rewardEntity deletes every stored reward. The new layout swaps the text
                // primary key for an integer AUTOINCREMENT id and moves the text key into a unique
                // rewardId.
                sqlDriver.execute(null, "DROP TABLE rewardEntity", 0, null);
                sqlDriver.execute(null, "CREATE TABLE rewardEntity (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    rewardId TEXT NOT NULL UNIQUE,\n    createdAt TEXT NOT NULL,\n    customAttributes BLOB,\n    description TEXT NOT NULL,\n    expiresAt TEXT,\n    isPausable INTEGER NOT NULL,\n    isPaused INTEGER NOT NULL,\n    isTransferable INTEGER NOT NULL,\n    isTransferRequired INTEGER NOT NULL,\n    isUsable INTEGER NOT NULL,\n    isUsableAsCredit INTEGER NOT NULL,\n    isUsableNow INTEGER NOT NULL,\n    sourceCampaignId INTEGER,\n    tags BLOB NOT NULL,\n    title TEXT NOT NULL,\n    valueRemainingAmount INTEGER\n)", 0, null);
            }

            // This table is new at this step, with the same layout as in create.
            if ( oldVersion <= 12 && newVersion > 12 ) {
                ((SqlDriver) driver).execute(null, "CREATE TABLE purchasableProgressRewardEntity (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    campaignId INTEGER NOT NULL,\n    description TEXT,\n    details TEXT,\n    formattedRequiredProgress TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    name TEXT NOT NULL,\n    purchasableProgressRewardDescription TEXT,\n    purchasableUntil TEXT,\n    requiredProgressAmount INTEGER NOT NULL,\n    rewardId INTEGER NOT NULL UNIQUE\n)", 0, null);
            }

            // The rebuild adds NOT NULL to description, expirationMonth, expirationYear, last4 and
            // type. If any existing row holds NULL in one of them, the copy below fails with a
            // constraint error and the migration stops at this point.
            if ( oldVersion <= 13 && newVersion > 13 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE creditCardEntity_temp (\n    id INTEGER PRIMARY KEY NOT NULL,\n    bin INTEGER,\n    description TEXT NOT NULL,\n    expirationMonth TEXT NOT NULL,\n    expirationYear TEXT NOT NULL,\n    isDebit INTEGER NOT NULL,\n    isPromoted INTEGER NOT NULL,\n    last4 TEXT NOT NULL,\n    nickname TEXT,\n    type TEXT NOT NULL\n)", 0, null);
                // Columns are copied by position in the same order they are declared, so every
                // value lands in the column of the same name.
                sqlDriver.execute(null, "INSERT INTO creditCardEntity_temp SELECT\n    id,\n    bin,\n    description,\n    expirationMonth,\n    expirationYear,\n    isDebit,\n    isPromoted,\n    last4,\n    nickname,\n    type\nFROM creditCardEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE creditCardEntity", 0, null);
                sqlDriver.execute(null, "ALTER TABLE creditCardEntity_temp RENAME TO creditCardEntity", 0, null);
            }

            // This rebuild renames data to value. SELECT id, data fills the new id and value
            // columns by position, and the old column name no longer exists once the rename
            // finishes.
            if ( oldVersion <= 14 && newVersion > 14 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE scanEntity_temp (\n    id INTEGER PRIMARY KEY,\n    value TEXT\n)", 0, null);
                sqlDriver.execute(null, "INSERT INTO scanEntity_temp SELECT id, data FROM scanEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE scanEntity", 0, null);
                sqlDriver.execute(null, "ALTER TABLE scanEntity_temp RENAME TO scanEntity", 0, null);
                // paymentTokenEntity gets the same rename. Here data is the second item in the
                // select list, so it lands in the second column, value.
                sqlDriver.execute(null, "CREATE TABLE paymentTokenEntity_temp (\n    id INTEGER PRIMARY KEY,\n    value TEXT NOT NULL,\n    tokenId INTEGER NOT NULL UNIQUE,\n    action TEXT,\n    message TEXT,\n    paymentSourceAvailable INTEGER,\n    forceTwoTouchInStore INTEGER\n)", 0, null);
                sqlDriver.execute(null, "INSERT INTO paymentTokenEntity_temp SELECT\n    id,\n    data,\n    tokenId,\n    action,\n    message,\n    paymentSourceAvailable,\n    forceTwoTouchInStore\nFROM paymentTokenEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE paymentTokenEntity", 0, null);
                sqlDriver.execute(null, "ALTER TABLE paymentTokenEntity_temp RENAME TO paymentTokenEntity", 0, null);
            }

            // Both tables are created new with the same layouts that create declares.
            if ( oldVersion <= 15 && newVersion > 15 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE customGalnoVexEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    closesAt TEXT,\n    currency TEXT,\n    currentProgress INTEGER NOT NULL,\n    description TEXT,\n    image TEXT,\n    opensAt TEXT,\n    optedIn INTEGER NOT NULL,\n    pointLabelPlural TEXT,\n    pointLabelSingular TEXT,\n    progressType TEXT,\n    qualifyingSpendAmount INTEGER,\n    requiredItemPlural TEXT,\n    requiredItemSingular TEXT,\n    requiresOptIn INTEGER NOT NULL,\n    title TEXT\n)", 0, null);
                sqlDriver.execute(null, "CREATE TABLE progressBasedGoalEntity (\n    id INTEGER PRIMARY KEY NOT NULL,\n    accomplished INTEGER NOT NULL,\n    campaignId INTEGER NOT NULL,\n    description TEXT,\n    image TEXT,\n    progressRequired INTEGER NOT NULL,\n    title TEXT\n)", 0, null);
            }

            // Both tables are rebuilt with the same columns they already had, and every row is
            // copied across by position. Each table keeps its name once the rename completes.
            if ( oldVersion <= 16 && newVersion > 16 ) {
                SqlDriver sqlDriver = (SqlDriver) driver;
                sqlDriver.execute(null, "CREATE TABLE paymentTokenEntity_temp (\n    id INTEGER PRIMARY KEY,\n    value TEXT NOT NULL,\n    tokenId INTEGER NOT NULL UNIQUE,\n    action TEXT,\n    message TEXT,\n    paymentSourceAvailable INTEGER,\n    forceTwoTouchInStore INTEGER\n)", 0, null);
                sqlDriver.execute(null, "INSERT INTO paymentTokenEntity_temp SELECT\n    id,\n    value,\n    tokenId,\n    action,\n    message,\n    paymentSourceAvailable,\n    forceTwoTouchInStore\nFROM paymentTokenEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE paymentTokenEntity", 0, null);
                sqlDriver.execute(null, "ALTER TABLE paymentTokenEntity_temp RENAME TO paymentTokenEntity", 0, null);
                // The accessTokenEntity rebuild follows the same copy, drop and rename order as
                // the payment token rebuild above, so the name is free before the rename runs.
                sqlDriver.execute(null, "CREATE TABLE accessTokenEntity_temp (\n    id INTEGER PRIMARY KEY NOT NULL,\n    accessToken TEXT NOT NULL,\n    merchantId INTEGER,\n    userId INTEGER\n)", 0, null);
                sqlDriver.execute(null, "INSERT INTO accessTokenEntity_temp SELECT\n    id,\n    accessToken,\n    merchantId,\n    userId\nFROM accessTokenEntity", 0, null);
                sqlDriver.execute(null, "DROP TABLE accessTokenEntity", 0, null);
                sqlDriver.execute(null, "ALTER TABLE accessTokenEntity_temp RENAME TO accessTokenEntity", 0, null);
            }

            // The new column is nullable, so existing rows read NULL; create places it last in
            // recentlyCompletedOrderEntity to match.
            if ( oldVersion <= 17 && newVersion > 17 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE recentlyCompletedOrderEntity ADD COLUMN deliveryConfirmationCode TEXT", 0, null);
            }

            // orderEntity gets the same nullable column one step later; create places it last
            // there as well.
            if ( oldVersion <= 18 && newVersion > 18 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE orderEntity ADD COLUMN deliveryConfirmationCode TEXT", 0, null);
            }

            // Existing rows read 0 through the default, which also satisfies SQLite's rule for
            // adding a NOT NULL column.
            if ( oldVersion <= 19 && newVersion > 19 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE appConstantsEntity ADD COLUMN allowPromoCode INTEGER DEFAULT 0 NOT NULL", 0, null);
            }

            // This is the highest step; it adds a nullable promoCode, which create places as the
            // last configuration column.
            if ( oldVersion <= 20 && newVersion > 20 ) {
                ((SqlDriver) driver).execute(null, "ALTER TABLE ixleTraConfigurationEntity ADD COLUMN promoCode TEXT", 0, null);
            }
        }

        /**
         * The version is one above the highest step number. A further schema change needs a block
         * guarded by 21, this value raised to 22, and create changed so both paths still end in
         * the same tables.
         */
        @Override
        public final int getVersion() { return 21; }
    }
}
