/*
 * Stores and loads rows of the campaignV15Entity table through a SqlDelight SqlDriver,
 * implementing CampaignV15Service. Both writes, clear and saveCampaignV15, run one statement and
 * then call notifyQueries. That call gets the same identifier and a function that lists the
 * listeners held by the database's campaignV15Queries. loadCampaignV15 returns a lazy
 * CampaignV15ByIdQuery that binds the id only when its results are requested. That query reads
 * rows with a cursor function built around CampaignV15Mapper.INSTANCE. The listener lists are
 * copy-on-write, so notification can iterate them while listeners are added or removed.
 */
package app.database.queries;

import app.campaign.CampaignV15Entity;
import app.campaign.CampaignV15Service;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class CampaignV15QueriesImpl extends TransacterImpl implements CampaignV15Service {
    /**
     * The owning database; the notify functions fetch campaignV15Queries through it.
     */
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Each CampaignV15ByIdQuery is built on this list, which ties it into the notifications sent
     * after writes.
     */
    public final CopyOnWriteArrayList queryListeners;
    public final CopyOnWriteArrayList tableListeners;

    public CampaignV15QueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.tableListeners = new CopyOnWriteArrayList<>();
        this.queryListeners = new CopyOnWriteArrayList<>();
    }

    @Override // app.campaign.CampaignV15Service
    public void clear() {
        // Removes all rows. There are no placeholders, so the parameter count is zero and there is
        // no binder.
        this.driver.execute(-445790783, "DELETE FROM campaignV15Entity", 0, null);
        // Lists the queries on the campaignV15 table that have to be notified of the change.
        final class CampaignV15ClearedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CampaignV15ClearedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CampaignV15QueriesImpl campaignV15Queries = CampaignV15QueriesImpl.this.database.campaignV15Queries;
                return kotlin.collections.CollectionsKt.plus(campaignV15Queries.tableListeners, campaignV15Queries.queryListeners);
            }
        }
        // Uses the same identifier as the delete, so the notification is tied to that statement.
        notifyQueries(-445790783, new CampaignV15ClearedQueries());
    }

    @Override // app.campaign.CampaignV15Service
    public Query<CampaignV15Entity> loadCampaignV15(long id) {
        // The shared stateless mapper needs no setup for each call.
        CampaignV15Mapper mapper = CampaignV15Mapper.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        // PaymentMethodRowMapper is the cursor-to-row function handed to the query. The query runs
        // no SQL until its results are requested.
        return new CampaignV15ByIdQuery<>(id, new PaymentMethodRowMapper((kotlin.jvm.functions.Function17) mapper));
    }

    @Override // app.campaign.CampaignV15Service
    public void saveCampaignV15(Long id, boolean appliesToAllMerchants, String campaignType, String confirmationHtml, String messageForEmailBody, String messageForEmailSubject, String messageForFacebook, String messageForTwitter, String name, String offerHtml, boolean shareable, String shareUrlEmail, String shareUrlFacebook, String shareUrlTwitter, String sponsor, String steps, long valueAmount) {
        // A null campaignType, confirmationHtml, name or offerHtml throws here, before the
        // statement runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(campaignType, "campaignType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationHtml, "confirmationHtml");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerHtml, "offerHtml");
        // REPLACE INTO replaces a row that conflicts on a unique or primary key instead of
        // failing, so saving again under the same key overwrites the stored campaign. The 17
        // matches the placeholders that CampaignV15InsertBinder fills.
        this.driver.execute(-1390578338, "REPLACE INTO campaignV15Entity (\n    id,\n    appliesToAllMerchants,\n    campaignType,\n    confirmationHtml,\n    messageForEmailBody,\n    messageForEmailSubject,\n    messageForFacebook,\n    messageForTwitter,\n    name,\n    offerHtml,\n    shareable,\n    shareUrlEmail,\n    shareUrlFacebook,\n    shareUrlTwitter,\n    sponsor,\n    steps,\n    valueAmount\n) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 17, new CampaignV15InsertBinder(id, appliesToAllMerchants, campaignType, confirmationHtml, messageForEmailBody, messageForEmailSubject, messageForFacebook, messageForTwitter, name, offerHtml, shareable, shareUrlEmail, shareUrlFacebook, shareUrlTwitter, sponsor, steps, valueAmount));
        // Lists the queries on the campaignV15 table that have to be notified of the change.
        final class CampaignV15SavedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CampaignV15SavedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CampaignV15QueriesImpl campaignV15Queries = CampaignV15QueriesImpl.this.database.campaignV15Queries;
                return kotlin.collections.CollectionsKt.plus(campaignV15Queries.tableListeners, campaignV15Queries.queryListeners);
            }
        }
        // Runs after the write, so notified queries read the new data.
        notifyQueries(-1390578338, new CampaignV15SavedQueries());
    }

    /**
     * Holds the id to bind; each time the query is read, execute runs again with this id.
     */
    public final class CampaignV15ByIdQuery<T> extends Query<T> {
        public final long id;

        @Override
        public String toString() {
            // Label shown when the query is printed, naming the statement it comes from.
            return "CampaignV15.sq:getById";
        }

        public CampaignV15ByIdQuery(long id, kotlin.jvm.functions.Function1<? super SqlCursor, ? extends T> mapper) {
            super(CampaignV15QueriesImpl.this.queryListeners, mapper);
            this.id = id;
        }

        @Override
        public final SqlCursor execute() {
            final class CampaignV15ByIdBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public CampaignV15ByIdBinder() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$executeQuery");
                    statementBinder.bindLong(1, CampaignV15ByIdQuery.this.id);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Binds the id to the only placeholder and returns a new cursor for the query's mapper
            // to read.
            return CampaignV15QueriesImpl.this.driver.executeQuery(1734248178, "SELECT * FROM campaignV15Entity WHERE id = ?", 1, new CampaignV15ByIdBinder());
        }
    }
}
