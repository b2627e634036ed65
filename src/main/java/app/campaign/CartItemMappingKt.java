/*
 * Converts between stored cart item rows and IxleTraCartItem models. Reading goes one row at a
 * time through toIxleTraCartItem. Writing goes through insertCartItems, which hands an
 * InsertCartItemsBlock to the Dao's transaction so that one transaction body inserts every item in
 * the list.
 */
package app.campaign;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import java.util.Iterator;
import java.util.List;
import com.squareup.sqldelight.TransactionWithoutReturn;

public final class CartItemMappingKt {


    /**
     * Wraps the stored amount in a MonetaryValue and boxes cartItemId to Long; the other columns
     * pass through unchanged, in the order the IxleTraCartItem constructor takes them.
     */
    public static final IxleTraCartItem toIxleTraCartItem(final IxleTraCartItemEntity ixleTraCartItemEntity) {
        return new IxleTraCartItem(new MonetaryValue(ixleTraCartItemEntity.amount), ixleTraCartItemEntity.description, Long.valueOf(ixleTraCartItemEntity.cartItemId), ixleTraCartItemEntity.menu_item_id, ixleTraCartItemEntity.name, ixleTraCartItemEntity.optionIdsToQuantities, ixleTraCartItemEntity.quantity, ixleTraCartItemEntity.recipientName, ixleTraCartItemEntity.specialInstructions, ixleTraCartItemEntity.upsellId);
    }

    // Inserts all items within a single transaction.
    public static final void insertCartItems(final CartItemDao cartItemDao, final List<IxleTraCartItem> list) {
        // The false argument is SQLDelight's noEnclosing flag, so this may run inside a
        // transaction the caller already opened.
        cartItemDao.transaction(false, new InsertCartItemsBlock(list, cartItemDao));
    }


    /**
     * Transaction body as a one-argument function; super(1) records that arity.
     */
    public static final class InsertCartItemsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final List<IxleTraCartItem> list;
        private final CartItemDao cartItemDao;

        public InsertCartItemsBlock(final List<IxleTraCartItem> list, final CartItemDao cartItemDao) {
            super(1);
            this.list = list;
            this.cartItemDao = cartItemDao;
        }

        @Override
        public Object invoke(final Object o) {
            this.invoke((TransactionWithoutReturn)o);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Inserts items in list order, unwrapping each MonetaryValue back to its long amount; an
         * empty list runs no inserts. The item's own cart item id is not passed. An exception from
         * any insert leaves the body, and SQLDelight then rolls back the whole transaction.
         */
        public final void invoke(final TransactionWithoutReturn transaction) {
            Iterator iterator = this.list.iterator();
            while (iterator.hasNext()) {
                final IxleTraCartItem ixleTraCartItem = (IxleTraCartItem)iterator.next();
                this.cartItemDao.insertCartItem(ixleTraCartItem.getAmount().getAmount(), ixleTraCartItem.getDescription(),
                        ixleTraCartItem.getMenuItemId(), ixleTraCartItem.getName(),
                        ixleTraCartItem.getOptionIdsToQuantities(), ixleTraCartItem.getQuantity(),
                        ixleTraCartItem.getRecipientName(), ixleTraCartItem.getSpecialInstructions(), ixleTraCartItem.getUpsellId());
            }
        }
    }
}
