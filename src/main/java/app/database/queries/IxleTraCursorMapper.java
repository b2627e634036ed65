/*
 * Turns one row of 27 columns into the caller's object. It fills an array with the column values
 * in column order and passes it to a variable-arity mapper. Most columns are read as raw longs or
 * strings. The blob in column 5 and the string in column 6 are decoded with adapters from the
 * configuration entity adapter, reached through the queries' database, and four columns become
 * booleans.
 */
package app.database.queries;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Lambda;
import app.component.EnumMappers;
import com.squareup.sqldelight.ColumnAdapter;

import java.util.Objects;

public final class IxleTraCursorMapper extends Lambda<Object>
  implements Function1<SqlCursor, Object>
{
  public final FunctionN<Object> mapper;

  public final IxleTraConfigurationQueriesImpl queries;

  public IxleTraCursorMapper(FunctionN<Object> mapper, IxleTraConfigurationQueriesImpl queries)
  {
    super(1);
    this.mapper = mapper;
    this.queries = queries;
  }

  public Object invoke(SqlCursor cursor)
  {
    FunctionN<Object> mapper = this.mapper;
    // Slot i holds column i, so the array's order is the column order.
    Object[] objectArray = new Object[27];
    Long first = cursor.getLong(0);
    // Columns 0, 1, 6 and 21 to 25 must not be null, because a null there throws
    // NullPointerException.
    Objects.requireNonNull(first);
    objectArray[0] = first;
    Long second = cursor.getLong(1);
    Objects.requireNonNull(second);
    objectArray[1] = second;
    objectArray[2] = cursor.getLong(2);
    objectArray[3] = cursor.getLong(3);
    objectArray[4] = cursor.getLong(4);
    byte[] blob = cursor.getBytes(5);
    // A null blob stays null, and only bytes that are present go through the decoder.
    objectArray[5] = blob != null ? queries.database.ixleTraConfigurationEntityAdapter.displayedUpsellIdsAdapter.decode(blob) : null;
    ColumnAdapter<OrderConveyance.FulfillmentType, String> fulfillmentTypeAdapter = queries.database.ixleTraConfigurationEntityAdapter.fulfillmentTypeAdapter;
    String string = cursor.getString(6);
    Objects.requireNonNull(string);
    objectArray[6] = fulfillmentTypeAdapter.decode(string);
    objectArray[7] = cursor.getLong(7);
    objectArray[8] = cursor.getLong(8);
    objectArray[9] = cursor.getLong(9);
    objectArray[10] = cursor.getString(10);
    objectArray[11] = cursor.getString(11);
    objectArray[12] = cursor.getLong(12);
    objectArray[13] = cursor.getString(13);
    objectArray[14] = cursor.getString(14);
    // A stored 1 gives true, and any other value, such as 0 or 2, gives false. Columns 16, 19 and
    // 20 follow the same rule.
    objectArray[15] = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 15) == 1L);
    objectArray[16] = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 16) == 1L);
    objectArray[17] = cursor.getLong(17);
    Long long18 = cursor.getLong(18);
    // Column 18 is narrowed to int when present, so 7 stays 7, and a null stays null.
    objectArray[18] = long18 != null ? Integer.valueOf((int) long18.longValue()) : null;
    objectArray[19] = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 19) == 1L);
    objectArray[20] = Boolean.valueOf(EnumMappers.getLongOrThrow(cursor, 20) == 1L);
    String string21 = cursor.getString(21);
    Objects.requireNonNull(string21);
    objectArray[21] = string21;
    String string22 = cursor.getString(22);
    Objects.requireNonNull(string22);
    objectArray[22] = string22;
    String string23 = cursor.getString(23);
    Objects.requireNonNull(string23);
    objectArray[23] = string23;
    String string24 = cursor.getString(24);
    Objects.requireNonNull(string24);
    objectArray[24] = string24;
    String string25 = cursor.getString(25);
    Objects.requireNonNull(string25);
    objectArray[25] = string25;
    // Unlike columns 21 to 25, column 26 may be null.
    objectArray[26] = cursor.getString(26);
    return mapper.invoke(objectArray);
  }
}
