/*
 * A function meant to run as a SQLDelight transaction body that performs one of two writes chosen
 * by kind. Kind 0 rewrites a stored cart item from an IxleTraCartItem, then records the current
 * time as the last cart-add moment in the payment store. Other kinds store a PaymentToken through
 * EntitySaver. When this is run inside a transaction, the two kind 0 writes commit or roll back
 * together.
 */
package app.zalvevel;

import app.campaign.AppDataProvider;
import app.campaign.CartItemDao;
import app.campaign.PaymentTokenDao;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * kind decides how transacter and argument are cast. Kind 0 needs AppDataProvider and
 * IxleTraCartItem, and every other kind needs PaymentTokenDao and PaymentToken. A wrong pairing
 * throws ClassCastException.
 */
public final class TransactionAction implements Function1 {

    public final int kind;
    public final com.squareup.sqldelight.Transacter transacter;
    public final Object argument;

    public TransactionAction(com.squareup.sqldelight.Transacter transacter, Object argument, int kind) {
        this.kind = kind;
        this.transacter = transacter;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object o) {
        switch (this.kind){

            case 0: {
                AppDataProvider dataProvider = (AppDataProvider) this.transacter;
                IxleTraCartItem item = (IxleTraCartItem) this.argument;
                com.squareup.sqldelight.TransactionWithoutReturn transaction = (com.squareup.sqldelight.TransactionWithoutReturn) o;
                CartItemDao cartItems = dataProvider.getUserStore();
                Intrinsics.checkNotNullParameter(cartItems, "<this>");
                Intrinsics.checkNotNullParameter(item, "item");

                // Only the numeric amount is stored; a null amount object throws here, before
                // either write happens.
                long amount = item.getAmount().getAmount();

                String description = item.getDescription();

                // Passes each item field the store takes, with the amount flattened to its long
                // value.
                cartItems.updateCartItem(item.getId(), amount, description, item.getMenuItemId(), item.getName(), item.getOptionIdsToQuantities(), item.getQuantity(), item.getRecipientName(), item.getSpecialInstructions(), item.getUpsellId());

                // Runs after the cart update and records the time in milliseconds since the epoch
                // at the moment this write ran.
                dataProvider.getPaymentStore().setLastCartAddAt(new Date().getTime());
                return Unit.INSTANCE;
            }
            default: {
                PaymentTokenDao paymentTokens = (PaymentTokenDao) this.transacter;
                PaymentToken token = (PaymentToken) this.argument;
                com.squareup.sqldelight.TransactionWithoutReturn transaction = (com.squareup.sqldelight.TransactionWithoutReturn) o;
                app.database.EntitySaver.savePaymentToken(paymentTokens, token);

                // This branch returns null where kind 0 returns Unit.
                return null;
            }
        }

    }
}
