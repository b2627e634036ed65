/*
 * Turns one row of the cart item table into the caller's result object. It reads the ten columns
 * by index, checks and decodes them where needed, and passes them in order to the ten-argument
 * mapper given at construction. The blob column is decoded with the codec reached through the
 * database field.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Lambda;
import app.component.EnumMappers;
import com.squareup.sqldelight.ColumnAdapter;

import java.util.Map;
import java.util.Objects;

/**
 * Reads one ixleTraCartItemEntity row by column index. Indices 0 to 9 must match the column
 * order that SELECT * returns.
 */
public final class CartItemCursorMapper extends Lambda<Object>
  implements Function1<SqlCursor, Object>
{
  public final IxleTraCartItemQueries database;

  public final Function10<Long, Long, String, Long, String, Map<Long, Integer>, Integer, String, String, Long, Object> mapper;

  public CartItemCursorMapper(Function10<? super Long, ? super Long, ? super String, ? super Long, ? super String, ? super Map<Long, Integer>, ? super Integer, ? super String, ? super String, ? super Long, ? extends Object> mapper, IxleTraCartItemQueries database)
  {
    // The arity is 1 because the lambda takes a single SqlCursor.
    super(1);
    this.mapper = (Function10<Long, Long, String, Long, String, Map<Long, Integer>, Integer, String, String, Long, Object>) mapper;
    this.database = database;
  }

  public Object invoke(SqlCursor cursor)
  {
    Function10<Long, Long, String, Long, String, Map<Long, Integer>, Integer, String, String, Long, Object> rowMapper = mapper;
    Long cartItemId = cursor.getLong(0);
    // Columns 0 to 5 must not be null. requireNonNull throws NullPointerException on a null read,
    // so a null in any of them stops the mapping of that row.
    Objects.requireNonNull(cartItemId);
    Long amount = cursor.getLong(1);
    Objects.requireNonNull(amount);
    String description = cursor.getString(2);
    Objects.requireNonNull(description);
    Long menuItemId = cursor.getLong(3);
    Objects.requireNonNull(menuItemId);
    String name = cursor.getString(4);
    Objects.requireNonNull(name);
    // Column 5 holds the options map as bytes, and this codec turns them back into the
    // Long-to-Integer map the mapper takes.
    ColumnAdapter<Map<Long, Integer>, byte[]> optionsAdapter = this.database.database.ixleTraCartItemEntityAdapter.optionIdsToQuantitiesCodec;
    byte[] blob = cursor.getBytes(5);
    Objects.requireNonNull(blob);
    // Column 6 is read as a long and narrowed to int, so 3 stays 3. Columns 7, 8 and 9 are passed
    // on exactly as read, nulls included.
    return rowMapper.invoke(
            cartItemId,
            amount,
            description,
            menuItemId,
            name,
            optionsAdapter.decode(blob),
            (int) EnumMappers.getLongOrThrow(cursor, 6),
            cursor.getString(7),
            cursor.getString(8),
            cursor.getLong(9));
  }
}
