/*
 * Adapts a function over IxleTraConfigurationDao into a SQLDelight transaction body. When invoked
 * with the transaction receiver, it runs the stored block against the cart manager's
 * configurationQueries and returns Unit.
 */
package app.zalvevel;

import app.campaign.IxleTraConfigurationDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionBlock extends Lambda implements Function1 {

    public final Function1<IxleTraConfigurationDao, Unit> owner;
    public final CartManager cartId;

    public TransactionBlock(CartManager manager, Function1<? super IxleTraConfigurationDao, Unit> block) {
        super(1);
        // The unchecked cast only narrows the wildcard's static type; the block is always called
        // with an IxleTraConfigurationDao, which the wildcard accepts.
        this.owner = (Function1<IxleTraConfigurationDao, Unit>) block;
        this.cartId = manager;
    }

    @Override
    public Object invoke(Object o) {
        com.squareup.sqldelight.TransactionWithoutReturn transaction = (com.squareup.sqldelight.TransactionWithoutReturn) o;
        // The receiver must be non-null, but the block receives the configuration queries, not the
        // transaction.
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        IxleTraConfigurationDao configurationQueries = this.cartId.configurationQueries;
        this.owner.invoke(configurationQueries);
        return Unit.INSTANCE;
    }
}
