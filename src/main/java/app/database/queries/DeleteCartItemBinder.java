/*
 * Binds the id of the cart item to delete into the single placeholder of the delete statement.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteCartItemBinder extends Lambda<Unit>
  implements Function1<SqlPreparedStatement, Unit>
{
  public final long cartItemId;

  public DeleteCartItemBinder(long cartItemId)
  {
    super(1);
    this.cartItemId = cartItemId;
  }

  @Override 
  public final Unit invoke(SqlPreparedStatement receiver)
  {
    // Placeholder indices start at 1, and index 1 is the id in WHERE id = ?.
    receiver.bindLong(1, Long.valueOf(cartItemId));
    return Unit.INSTANCE;
  }
}
