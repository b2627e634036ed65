/*
 * Holds the values of one new cart item and binds them into the nine placeholders of the insert
 * statement run by IxleTraCartItemQueries.insertCartItem. The queries field is used only to reach
 * the options codec through its database at bind time.
 */
package app.database.queries;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class InsertCartItemBinder extends Lambda<Unit>
  implements Function1<SqlPreparedStatement, Unit>
{
  public final long amount;

  public final String description;

  public final long menuItemId;

  public final String name;

  public final IxleTraCartItemQueries queries;

  public final Map<Long, Integer> optionIdsToQuantities;

  public final int quantity;

  public final String recipientName;

  public final String specialInstructions;

  public final Long upsellId;

  public InsertCartItemBinder(long amount, String description, long menuItemId, String name, IxleTraCartItemQueries queries, Map<Long, Integer> optionIdsToQuantities, int quantity, String recipientName, String specialInstructions, Long upsellId)
  {
    super(1);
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
    // Indices 1 to 9 follow the INSERT column list, from amount through upsellId. The id is not in
    // that list, so it is not bound here.
    receiver.bindLong(1, Long.valueOf(amount));
    receiver.bindString(2, description);
    receiver.bindLong(3, Long.valueOf(menuItemId));
    receiver.bindString(4, name);
    // The map is stored as the bytes this codec produces, the same codec CartItemCursorMapper uses
    // to decode column 5.
    receiver.bindBytes(5, queries.database.ixleTraCartItemEntityAdapter.optionIdsToQuantitiesCodec.encode(optionIdsToQuantities));
    receiver.bindLong(6, Long.valueOf(quantity));
    receiver.bindString(7, recipientName);
    receiver.bindString(8, specialInstructions);
    // upsellId is boxed and may be null, and a null binds SQL NULL.
    receiver.bindLong(9, upsellId);
    return Unit.INSTANCE;
  }
}
