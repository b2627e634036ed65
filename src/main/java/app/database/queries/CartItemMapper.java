/*
 * Adapts the ten cart item column values to the IxleTraCartItemEntity constructor and keeps their
 * argument order.
 */
package app.database.queries;

import app.campaign.IxleTraCartItemEntity;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * Builds an IxleTraCartItemEntity from the ten column values in table order. The one INSTANCE
 * is shared by every query.
 */
public final class CartItemMapper extends Lambda<IxleTraCartItemEntity>
  implements Function10<Long, Long, String, Long, String, Map<Long, Integer>, Integer, String, String, Long, IxleTraCartItemEntity>
{
  public static final CartItemMapper INSTANCE = new CartItemMapper();

  public CartItemMapper()
  {
    super(10);
  }

  @Override 
  public final IxleTraCartItemEntity invoke(Long cartItemId, Long amount, String description, Long menuItemId, String name, Map<Long, Integer> optionIdsToQuantities, Integer quantity, String recipientName, String specialInstructions, Long upsellId)
  {
    // The id, amount, menu item id and quantity are unboxed, so a null in any of them throws
    // NullPointerException. upsellId stays boxed and may be null, and the strings and the map pass
    // through unchanged.
    return new IxleTraCartItemEntity(cartItemId.longValue(), amount.longValue(), description, menuItemId.longValue(), name, optionIdsToQuantities, quantity.intValue(), recipientName, specialInstructions, upsellId);
  }
}
