/*
 * Stores web links that are selected by locationId and serves them through the PendingOrderStore
 * interface. observeOrder returns a live query for one location, insertWebLink writes a row with
 * REPLACE, deleteOrder removes the rows of one location, and clear removes all rows. Each write
 * then notifies the queries in all three listener lists, read through the database object's
 * webLinkQueries, so any observer of the table re-runs. GetByIdQuery is the only query kind built
 * here, and it binds its locationId on each execute and registers with getByIdListeners.
 */
package app.database.queries;

import app.campaign.PendingOrderStore;
import app.campaign.WebLinkEntity;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebLinkQueriesImpl extends TransacterImpl implements PendingOrderStore {
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    public final CopyOnWriteArrayList webLinkListeners;
    /**
     * GetByIdQuery instances register here when observed, and every write puts this list first in
     * the set it notifies.
     */
    public final CopyOnWriteArrayList getByIdListeners;
    public final CopyOnWriteArrayList allListeners;

    public WebLinkQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        webLinkListeners = new CopyOnWriteArrayList();
        getByIdListeners = new CopyOnWriteArrayList();
        allListeners = new CopyOnWriteArrayList();
    }

    @Override
    public Query<WebLinkEntity> observeOrder(long locationId) {
        WebLinkMapper mapper = WebLinkMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // The query is lazy: no SQL runs until it is executed, and each execution reads the
        // current rows for this locationId.
        return new GetByIdQuery<>(locationId, new WebLinkCursorMapper((Function4) mapper));
    }

    @Override
    public void insertWebLink(final long locationId, final String title, final long webLinkTypeId, final String webUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        // REPLACE removes a row that conflicts on a unique or primary key before inserting, so
        // writing an existing key again updates it instead of failing.
        driver.execute(-363391910, "REPLACE INTO webLinkEntity (\n    locationId,\n    title,\n    webLinkTypeId,\n    webUrl\n) VALUES (?,?,?,?)", 4, new ReplaceWebLinkBinder(locationId, title, webLinkTypeId, webUrl));
        // Listeners of every query reading webLinkEntity
        final class WebLinkReplaceListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                WebLinkQueriesImpl queries = WebLinkQueriesImpl.this.database.webLinkQueries;
                // Concatenates the three lists in the order getById, all, webLink, so one pass
                // reaches every registered query.
                return CollectionsKt.plus(CollectionsKt.plus(queries.getByIdListeners, queries.allListeners), WebLinkQueriesImpl.this.database.webLinkQueries.webLinkListeners);
            }

            WebLinkReplaceListeners() {
                super(0);
            }
        }
        notifyQueries(-363391910, new WebLinkReplaceListeners());
    }

    @Override
    public void deleteOrder(final long locationId) {
        // Removes every row for this location. A location with no rows leaves the table unchanged,
        // but listeners are still notified.
        driver.execute(506395831, "DELETE FROM webLinkEntity WHERE locationId = ?", 1, new DeleteWebLinkBinder(locationId));
        // Listeners of every query reading webLinkEntity
        final class WebLinkDeleteListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                WebLinkQueriesImpl queries = WebLinkQueriesImpl.this.database.webLinkQueries;
                return CollectionsKt.plus(CollectionsKt.plus(queries.getByIdListeners, queries.allListeners), WebLinkQueriesImpl.this.database.webLinkQueries.webLinkListeners);
            }

            WebLinkDeleteListeners() {
                super(0);
            }
        }
        notifyQueries(506395831, new WebLinkDeleteListeners());
    }

    @Override
    public void clear() {
        // Deletes all rows whatever their location, then notifies the same three lists.
        driver.execute(1665554245, "DELETE FROM webLinkEntity", 0, null);
        // Listeners of every query reading webLinkEntity
        final class WebLinkClearListeners extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                WebLinkQueriesImpl queries = WebLinkQueriesImpl.this.database.webLinkQueries;
                return CollectionsKt.plus(CollectionsKt.plus(queries.getByIdListeners, queries.allListeners), WebLinkQueriesImpl.this.database.webLinkQueries.webLinkListeners);
            }

            WebLinkClearListeners() {
                super(0);
            }
        }
        notifyQueries(1665554245, new WebLinkClearListeners());
    }

    /**
     * Query that carries a bound location parameter. When a listener first attaches, the base
     * class adds it to getByIdListeners, which is how writes reach it.
     */
    public final class GetByIdQuery<T> extends Query<T> {
        public final long locationId;

        @Override
        public String toString() {
            // Label shown when the query is printed, pairing the .sq file name with the query
            // name.
            return "WebLink.sq:getById";
        }

        @Override
        public SqlCursor execute() {
            // The binder reads locationId from the enclosing query at execute time and fills the
            // single placeholder.
            final class LocationIdBinder extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    SqlPreparedStatement statement = (SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindLong(1, WebLinkQueriesImpl.GetByIdQuery.this.locationId);
                    return Unit.INSTANCE;
                }

                LocationIdBinder() {
                    super(1);
                }
            }
            // Runs through the outer class's driver, so results come from the same database that
            // the writes use.
            return WebLinkQueriesImpl.this.driver.executeQuery(-1533532690, "SELECT * FROM webLinkEntity WHERE locationId = ?", 1, new LocationIdBinder());
        }

        public GetByIdQuery(long locationId, Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing getByIdListeners ties this query to a list that every write notifies.
            super(WebLinkQueriesImpl.this.getByIdListeners, mapper);
            this.locationId = locationId;
        }
    }
}
