/*
 * Turns one row of a SqlDelight cursor into an object chosen by the caller. It reads twelve
 * columns in order and passes them to a twelve-argument mapper function. The second column is
 * stored as text and is decoded into a UserAddress.AddressType through the adapter held by the
 * database that owns the given PendingAddressQueriesImpl. Required columns are checked for null
 * before the mapper runs, so a missing required value fails the read and never reaches the mapper.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.UserAddress;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

public final class AddressCursorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Receives the decoded columns in cursor order and builds the result for the row; whatever it
     * returns is what invoke returns.
     */
    public final kotlin.jvm.functions.Function12<Long, UserAddress.AddressType, String, String, String, Double, String, Double, String, String, String, String, Object> $mapper;
    /**
     * Used only to reach the database's pendingAddressConverters, which supply the address-type
     * adapter.
     */
    public final PendingAddressQueriesImpl queries;

    public AddressCursorMapper(kotlin.jvm.functions.Function12<? super Long, ? super UserAddress.AddressType, ? super String, ? super String, ? super String, ? super Double, ? super String, ? super Double, ? super String, ? super String, ? super String, ? super String, Object> mapper, PendingAddressQueriesImpl queries) {
        super(1);
        this.$mapper = (kotlin.jvm.functions.Function12<Long, UserAddress.AddressType, String, String, String, Double, String, Double, String, String, String, String, Object>) mapper;
        this.queries = queries;
    }

    @Override // u00.l_2
    public Object invoke(Object o) {
        SqlCursor dataCursor = (SqlCursor) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCursor, "cursor");
        kotlin.jvm.functions.Function12<Long, UserAddress.AddressType, String, String, String, Double, String, Double, String, String, String, String, Object> mapper = this.$mapper;
        // Column indexes follow the SELECT order of the query that produced the cursor. If the
        // columns are reordered there but not here, each value goes to the wrong mapper parameter.
        Long longColumn0 = dataCursor.getLong(0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(longColumn0);
        // The adapter is fetched through queries.database on every call, so a row is decoded with
        // the adapter the database holds at that moment.
        ColumnAdapter<UserAddress.AddressType, String> addressTypeAdapter = this.queries.database.pendingAddressConverters.addressTypeAdapter;
        String stringColumn1 = dataCursor.getString(1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(stringColumn1);
        Object addressType = addressTypeAdapter.decode(stringColumn1);
        String stringColumn2 = dataCursor.getString(2);
        // Columns 2, 3, 4, 6 and 8 are passed on exactly as read and may be null. Columns 0, 1, 5,
        // 7, 9, 10 and 11 are required.
        String stringColumn3 = dataCursor.getString(3);
        String stringColumn4 = dataCursor.getString(4);
        Double doubleColumn5 = dataCursor.getDouble(5);
        kotlin.jvm.internal.Intrinsics.checkNotNull(doubleColumn5);
        String stringColumn6 = dataCursor.getString(6);
        Double doubleColumn7 = dataCursor.getDouble(7);
        kotlin.jvm.internal.Intrinsics.checkNotNull(doubleColumn7);
        String stringColumn8 = dataCursor.getString(8);
        String stringColumn9 = dataCursor.getString(9);
        kotlin.jvm.internal.Intrinsics.checkNotNull(stringColumn9);
        String stringColumn10 = dataCursor.getString(10);
        kotlin.jvm.internal.Intrinsics.checkNotNull(stringColumn10);
        String stringColumn11 = dataCursor.getString(11);
        kotlin.jvm.internal.Intrinsics.checkNotNull(stringColumn11);
        return ((kotlin.jvm.functions.Function12) mapper).invoke(longColumn0, addressType, stringColumn2, stringColumn3, stringColumn4, doubleColumn5, stringColumn6, doubleColumn7, stringColumn8, stringColumn9, stringColumn10, stringColumn11);
    }
}
