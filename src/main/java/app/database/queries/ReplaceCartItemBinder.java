/*
 * Holds the values of one cart item, id included, and binds them into the ten placeholders of the
 * REPLACE statement run by IxleTraCartItemQueries.updateCartItem. It matches InsertCartItemBinder
 * except that the id comes first, which moves every later value up by one index.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ReplaceCartItemBinder extends Lambda<Unit>
  implements Function1<SqlPreparedStatement, Unit>
{
  public final Long cartItemId;

  public final long amount;

  public final String description;

  public final long menuItemId;

  public final String name;

  /**
   * Used only to reach the options codec through the database.
   */
  public final IxleTraCartItemQueries queries;

  public final Map<Long, Integer> optionIdsToQuantities;

  public final int quantity;

  public final String recipientName;

  public final String specialInstructions;

  public final Long upsellId;

  public ReplaceCartItemBinder(Long cartItemId, long amount, String description, long menuItemId, String name, IxleTraCartItemQueries queries, Map<Long, Integer> optionIdsToQuantities, int quantity, String recipientName, String specialInstructions, Long upsellId)
  {
    super(1);

    this.cartItemId = cartItemId;
    this.amount = amount;
    this.description = description;
    this.menuItemId = menuItemId;
    this.name = name;
    this.queries = queries;
    this.optionIdsToQuantities = optionIdsToQuantities;
    this.quantity = quantity;
    this.recipientName = recipientName;
    this.specialInstructions = specialInstructions;
    this.upsellId = upsellId;
  }

  @Override 
  public final Unit invoke(SqlPreparedStatement receiver)
  {
    // cartItemId is a boxed Long, and a null binds SQL NULL.
    receiver.bindLong(1, cartItemId);
    receiver.bindLong(2, Long.valueOf(amount));
    receiver.bindString(3, description);
    receiver.bindLong(4, Long.valueOf(menuItemId));
    receiver.bindString(5, name);
    // The options map is stored as the codec's bytes, the form CartItemCursorMapper decodes from
    // column 5.
    receiver.bindBytes(6, this.queries.database.ixleTraCartItemEntityAdapter.optionIdsToQuantitiesCodec.encode(this.optionIdsToQuantities));
    receiver.bindLong(7, Long.valueOf(quantity));
    receiver.bindString(8, recipientName);
    receiver.bindString(9, specialInstructions);
    // upsellId may be null, and it is then bound as NULL.
    receiver.bindLong(10, upsellId);
    return Unit.INSTANCE;
  }
}
