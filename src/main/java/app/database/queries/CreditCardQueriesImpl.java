/*
 * Writes credit card rows into creditCardEntity through the SqlDriver and then tells registered
 * result sets to run again. Each of the three write methods runs one SQL statement under a numeric
 * identifier. It then calls notifyQueries with that same identifier and a function that joins the
 * getAll, get1 and get lists of database.creditCardQueries with
 * database.userAddressQueries.listeners. Parameter values reach each statement through a binder
 * object that the driver invokes with the prepared statement. No method here reads rows back.
 */
package app.database.queries;

import app.campaign.RecentlyCompletedOrderService;
import java.util.concurrent.CopyOnWriteArrayList;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

public final class CreditCardQueriesImpl extends TransacterImpl implements RecentlyCompletedOrderService {
    /**
     * Owning database. The notification functions reach every query list through it, including the
     * user address list, rather than through this object's fields.
     */
    public final IxleTraDatabaseImpl database;
    public final SqlDriver driver;
    /**
     * Lists of Query objects that are handed to notifyQueries after each write. The constructor
     * creates all four of them empty.
     */
    public final CopyOnWriteArrayList<Query<?>> getAll;
    public final CopyOnWriteArrayList<Query<?>> get;
    public final CopyOnWriteArrayList<Query<?>> get1;
    /**
     * The writes here notify database.userAddressQueries.listeners, not this field.
     */
    public final CopyOnWriteArrayList<Query<?>> listeners;

    public CreditCardQueriesImpl(IxleTraDatabaseImpl database, SqlDriver driver) {
        // Java requires super(driver) to come first, so TransacterImpl receives the driver before
        // the null checks on database and driver run.
        super(driver);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.get = new CopyOnWriteArrayList<>();
        this.get1 = new CopyOnWriteArrayList<>();
        this.getAll = new CopyOnWriteArrayList<>();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void submitFeedback(Long id, Long bin, String description, String expirationMonth, String expirationYear, boolean isDebit, boolean isPromoted, String last4, String nickname, String type) {
        // Only these five arguments go through Intrinsics.checkNotNullParameter. id, bin and nickname reach the binder as
        // given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expirationMonth, "expirationMonth");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expirationYear, "expirationYear");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(last4, "last4");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        // REPLACE removes any row that conflicts on a unique key before it inserts. The count 10
        // must match the ten placeholders, which the binder fills in column order.
        this.driver.execute(1031742843, "REPLACE INTO creditCardEntity (\n    id,\n    bin,\n    description,\n    expirationMonth,\n    expirationYear,\n    isDebit,\n    isPromoted,\n    last4,\n    nickname,\n    type\n) VALUES (?,?,?,?,?,?,?,?,?,?)", 10, new CreditCardInsertBinder(id, bin, description, expirationMonth, expirationYear, isDebit, isPromoted, last4, nickname, type));
        // Result sets to refresh after the change.
        final class SubmitFeedbackAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public SubmitFeedbackAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreditCardQueriesImpl creditCardQueries = CreditCardQueriesImpl.this.database.creditCardQueries;
                // Builds a new list in the order getAll, get1, get, then the user address
                // listeners. Each plus call returns a new list, so none of the source lists is
                // changed.
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(creditCardQueries.getAll, creditCardQueries.get1), CreditCardQueriesImpl.this.database.creditCardQueries.get), CreditCardQueriesImpl.this.database.userAddressQueries.listeners);
            }
        }
        // Uses the same identifier as the execute call above. The lists are read only when
        // notifyQueries invokes the function.
        notifyQueries(1031742843, new SubmitFeedbackAffectedQueries());
    }

    @Override
    public final void clear() {
        // The statement has no parameters, so the count is 0 and no binder is passed. It deletes
        // every credit card row.
        this.driver.execute(1849105924, "DELETE FROM creditCardEntity", 0, null);
        // Result sets to refresh after the change.
        final class ClearAffectedQueries extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ClearAffectedQueries() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreditCardQueriesImpl creditCardQueries = CreditCardQueriesImpl.this.database.creditCardQueries;
                return kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(creditCardQueries.getAll, creditCardQueries.get1), CreditCardQueriesImpl.this.database.creditCardQueries.get), CreditCardQueriesImpl.this.database.userAddressQueries.listeners);
            }
        }
        notifyQueries(1849105924, new ClearAffectedQueries());
    }

    @Override
    public final void refresh() {
        // There is no WHERE clause, so every credit card row has isPromoted set to the value
        // PromotedFlagBinder binds.
        this.driver.execute(-1746370963, "UPDATE creditCardEntity SET isPromoted = ?", 1, new PromotedFlagBinder());
        // Uses the same refresh set as the other writes, but built by CreditCardQueriesSupplier
        // instead of a local class.
        notifyQueries(-1746370963, new CreditCardQueriesSupplier(this));
    }

    /**
     * Captures the ten insert values when submitFeedback is called and binds them when the driver
     * runs the statement.
     */
    public static final class CreditCardInsertBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final Long $id;
        public final Long $bin;
        public final String $description;
        public final String $expirationMonth;
        public final String $expirationYear;
        public final boolean $isDebit;
        public final boolean $isPromoted;
        public final String $last4;
        public final String $nickname;
        public final String $type;

        public CreditCardInsertBinder(Long id, Long bin, String description, String expirationMonth, String expirationYear, boolean isDebit, boolean isPromoted, String last4, String nickname, String type) {
            super(1);
            this.$id = id;
            this.$bin = bin;
            this.$description = description;
            this.$expirationMonth = expirationMonth;
            this.$expirationYear = expirationYear;
            this.$isDebit = isDebit;
            this.$isPromoted = isPromoted;
            this.$last4 = last4;
            this.$nickname = nickname;
            this.$type = type;
        }

        @Override
        public final Object invoke(Object o) {
            // The driver passes in its prepared statement. Positions 1 to 10 follow the column
            // list in the SQL text.
            SqlPreparedStatement statementBinder = (SqlPreparedStatement) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statementBinder, "$this$execute");
            // id and bin may be null and reach bindLong as the Long they are.
            statementBinder.bindLong(1, this.$id);
            statementBinder.bindLong(2, this.$bin);
            statementBinder.bindString(3, this.$description);
            statementBinder.bindString(4, this.$expirationMonth);
            statementBinder.bindString(5, this.$expirationYear);
            // Booleans are stored as integers: true binds 1 and false binds 0.
            statementBinder.bindLong(6, Long.valueOf(this.$isDebit ? 1 : 0));
            statementBinder.bindLong(7, Long.valueOf(this.$isPromoted ? 1 : 0));
            statementBinder.bindString(8, this.$last4);
            statementBinder.bindString(9, this.$nickname);
            statementBinder.bindString(10, this.$type);
            return kotlin.Unit.INSTANCE;
        }
    }
}
