package app.database.queries;

import app.campaign.CampaignEntity;
import app.campaign.CampaignEntityService;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the campaignEntity statements. Both listener lists start empty and are copy-on-write, so
 * threads can add or remove listeners while another thread iterates over them.
 */
public final class CampaignQueriesImpl extends bz.g_2 implements CampaignEntityService {
    public final IxleTraDatabaseImpl database;
    public final dz.c_2 driver;
    public final CopyOnWriteArrayList queryListeners;
    public final CopyOnWriteArrayList tableListeners;

    public CampaignQueriesImpl(IxleTraDatabaseImpl database, dz.c_2 driver) {
        // Java requires the super call first, so the checks on database and driver can only come
        // after it.
        super(driver);
        wc.e_2.v(database, "database");
        wc.e_2.v(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.tableListeners = new CopyOnWriteArrayList<>();
        this.queryListeners = new CopyOnWriteArrayList<>();
    }

    @Override // app.campaign.CampaignEntityService
    public void clear() {
        // The same literal, 281238827, is passed to M0 below; the two calls in this method share
        // it.
        this.driver.n(281238827, "DELETE FROM campaignEntity", null);
        // Lists the queries on the campaign table that have to be notified of the change.
        final class CampaignClearedQueries extends v00.i_2 implements u00.a_2 {
            public CampaignClearedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The lists are read from the instance held by database.campaignQueries, and only
                // when invoke runs, not when the statement executes.
                CampaignQueriesImpl campaignQueries = CampaignQueriesImpl.this.database.campaignQueries;
                // tableListeners come first, then queryListeners.
                return k00.s_2.O0(campaignQueries.tableListeners, campaignQueries.queryListeners);
            }
        }
        M0(281238827, new CampaignClearedQueries());
    }

    @Override // app.campaign.CampaignEntityService
    public bz.c_2<CampaignEntity> loadCampaign(long id) {
        CampaignEntityMapper mapper = CampaignEntityMapper.INSTANCE;
        wc.e_2.v(mapper, "mapper");
        // Each call builds a new query object, and the id stays fixed in it for its lifetime.
        return new CampaignByIdQuery<>(id, new CampaignCursorMapper((u00.h_2) mapper));
    }

    @Override // app.campaign.CampaignEntityService
    public void saveCampaign(Long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value) {
        wc.e_2.v(confirmationHtml, "confirmationHtml");
        wc.e_2.v(name, "name");
        wc.e_2.v(offerHtml, "offerHtml");
        wc.e_2.v(type, "type");
        // With REPLACE INTO, a row that clashes on a unique key is deleted and the new row
        // inserted, so saving an existing id overwrites it instead of failing. id is a boxed Long
        // and may be null.
        this.driver.n(-327496908, "REPLACE INTO campaignEntity (\n    id,\n    appliesToAllMerchants,\n    confirmationHtml,\n    messageForEmailBody,\n    messageForEmailSubject,\n    messageForFacebook,\n    messageForTwitter,\n    name,\n    offerHtml,\n    type,\n    shareable,\n    shareUrlEmail,\n    shareUrlFacebook,\n    shareUrlTwitter,\n    sponsor,\n    value\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new CampaignInsertBinder(id, appliesToAllMerchants, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, type, shareable, shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, value));
        // Lists the queries on the campaign table that have to be notified of the change.
        final class CampaignSavedQueries extends v00.i_2 implements u00.a_2 {
            public CampaignSavedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CampaignQueriesImpl campaignQueries = CampaignQueriesImpl.this.database.campaignQueries;
                return k00.s_2.O0(campaignQueries.tableListeners, campaignQueries.queryListeners);
            }
        }
        M0(-327496908, new CampaignSavedQueries());
    }

    /**
     * The super call registers it only with queryListeners, not tableListeners.
     */
    public final class CampaignByIdQuery<T> extends bz.c_2<T> {
        public final long id;

        @Override
        public String toString() {
            return "Campaign.sq:getById";
        }

        public CampaignByIdQuery(long id, u00.l_2<? super dz.b_2, ? extends T> mapper) {
            super(CampaignQueriesImpl.this.queryListeners, mapper);
            this.id = id;
        }

        @Override
        public final dz.b_2 b() {
            final class CampaignByIdBinder extends v00.i_2 implements u00.l_2 {
                public CampaignByIdBinder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    dz.e_2 statementBinder = (dz.e_2) o;
                    wc.e_2.v(statementBinder, "$this$executeQuery");
                    // The final id is read on every execution, so rerunning the query always
                    // targets the same row.
                    statementBinder.c(1, CampaignByIdQuery.this.id);
                    return j00.k_2.a;
                }
            }
            // The 1 equals the number of ? placeholders in the SQL.
            return CampaignQueriesImpl.this.driver.E0(-1497637688, "SELECT * FROM campaignEntity WHERE id = ?", 1, new CampaignByIdBinder());
        }
    }
}
