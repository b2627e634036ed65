/*
 * Reads a row's first two columns, a long and a string, and passes them to the two-argument
 * transform given at construction, which builds the result.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class IdStringCursorMapper extends Lambda<Object>
  implements Function1<SqlCursor, Object>
{
  public final Function2<Long, String, Object> transform;

  public IdStringCursorMapper(Function2<? super Long, ? super String, ? extends Object> transform)
  {
    super(1);

    this.transform = (Function2<Long, String, Object>) transform;
  }

  public Object invoke(SqlCursor cursor)
  {
    Function2<Long, String, Object> mapper = transform;
    Long first = cursor.getLong(0);
    // Column 0 must not be null, while column 1 may be null and is passed on as read.
    Objects.requireNonNull(first);
    return mapper.invoke(first, cursor.getString(1));
  }
}
