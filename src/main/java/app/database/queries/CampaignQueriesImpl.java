/*
 * Stores and loads rows of the campaignEntity table through a SqlDelight SqlDriver, implementing
 * CampaignEntityService. Each write goes straight to the driver and is followed by notifyQueries.
 * That call gets the identifier passed to execute and a function that lists the listeners held by
 * the database's campaignQueries, so queries watching the table can react. Reads return a lazy
 * CampaignByIdQuery: its execute binds the id, and CampaignCursorMapper wrapping
 * CampaignEntityMapper turns the rows into CampaignEntity objects. The listener lists are
 * copy-on-write, so iterating them while notifying is not disturbed if listeners are added or
 * removed at the same time.
 */
package app.database.queries;

import app.campaign.CampaignEntity;
import app.campaign.CampaignEntityService;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class CampaignQueriesImpl extends TransacterImpl implements CampaignEntityService {
    /**
     * The database that owns this instance; the notify functions read the listener lists through
     * it.
     */
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Every CampaignByIdQuery is built on this list, which places queries created here among those
     * notified after a write.
     */
    public final CopyOnWriteArrayList queryListeners;
    public final CopyOnWriteArrayList tableListeners;

    public CampaignQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.tableListeners = new CopyOnWriteArrayList<>();
        this.queryListeners = new CopyOnWriteArrayList<>();
    }

    @Override // app.campaign.CampaignEntityService
    public void clear() {
        // Deletes every row. The statement has no placeholders, so the argument count is 0 and no
        // binder is given.
        this.driver.execute(281238827, "DELETE FROM campaignEntity", 0, null);
        // Lists the queries on the campaign table that have to be notified of the change.
        final class CampaignClearedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CampaignClearedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The lists are read through the database's campaignQueries, not through this
                // directly, so the listeners registered on that instance are the ones notified.
                CampaignQueriesImpl campaignQueries = CampaignQueriesImpl.this.database.campaignQueries;
                return kotlin.collections.CollectionsKt.plus(campaignQueries.tableListeners, campaignQueries.queryListeners);
            }
        }
        // Uses the same identifier as the delete above, which ties the notification to that
        // statement. The listener list is built only when notifyQueries calls the passed function.
        notifyQueries(281238827, new CampaignClearedQueries());
    }

    @Override // app.campaign.CampaignEntityService
    public Query<CampaignEntity> loadCampaign(long id) {
        // The mapper is a shared stateless instance, so each call only allocates the query and its
        // cursor wrapper.
        CampaignEntityMapper mapper = CampaignEntityMapper.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        // No SQL runs here. The returned Query calls execute only when its results are requested.
        return new CampaignByIdQuery<>(id, new CampaignCursorMapper((kotlin.jvm.functions.Function16) mapper));
    }

    @Override // app.campaign.CampaignEntityService
    public void saveCampaign(Long id, boolean appliesToAllMerchants, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, String type, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, long value) {
        // Only these four strings are required; a null in any of them throws before anything is
        // written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // REPLACE INTO replaces a row that conflicts on a unique or primary key instead of
        // failing, so saving a campaign under an existing key overwrites it. The 16 matches the
        // number of placeholders that CampaignInsertBinder fills.
        this.driver.execute(-327496908, "REPLACE INTO campaignEntity (\n    id,\n    appliesToAllMerchants,\n    confirmationHtml,\n    messageForEmailBody,\n    messageForEmailSubject,\n    messageForFacebook,\n    messageForTwitter,\n    name,\n    offerHtml,\n    type,\n    shareable,\n    shareUrlEmail,\n    shareUrlFacebook,\n    shareUrlTwitter,\n    sponsor,\n    value\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 16, new CampaignInsertBinder(id, appliesToAllMerchants, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, type, shareable, shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, value));
        // Lists the queries on the campaign table that have to be notified of the change.
        final class CampaignSavedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CampaignSavedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CampaignQueriesImpl campaignQueries = CampaignQueriesImpl.this.database.campaignQueries;
                return kotlin.collections.CollectionsKt.plus(campaignQueries.tableListeners, campaignQueries.queryListeners);
            }
        }
        // Notification comes after the write, so notified queries read the table with the new row
        // in place.
        notifyQueries(-327496908, new CampaignSavedQueries());
    }

    /**
     * A by-id query that keeps the id to bind each time it runs. Passing queryListeners to the
     * Query constructor ties it to the notifications this class sends.
     */
    public final class CampaignByIdQuery<T> extends Query<T> {
        public final long id;

        @Override
        public String toString() {
            // Label shown when the query is printed, naming the statement it comes from.
            return "Campaign.sq:getById";
        }

        public CampaignByIdQuery(long id, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            super(CampaignQueriesImpl.this.queryListeners, mapper);
            this.id = id;
        }

        @Override
        public final SqlCursor execute() {
            final class CampaignByIdBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public CampaignByIdBinder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                    statementBinder.bindLong(1, CampaignByIdQuery.this.id);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Binds the stored id to the single placeholder and returns the driver's cursor. The
            // mapper given to the constructor reads each row from that cursor.
            return CampaignQueriesImpl.this.driver.executeQuery(-1497637688, "SELECT * FROM campaignEntity WHERE id = ?", 1, new CampaignByIdBinder());
        }
    }
}
