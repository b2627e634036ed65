/*
 * Transaction body run by CompletedOrderUseCase.toState that clears per-order checkout settings in
 * the configuration DAO of the captured CartResetUseCase. It writes null to the nullable fields
 * and 0 to the delivery address id and the calculated tip.
 */
package checkout;

import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationReset extends Lambda implements Function1 {
    public final CartResetUseCase $cartReset;

    public ConfigurationReset(CartResetUseCase cartResetUseCase) {
        super(1);
        this.$cartReset = cartResetUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument is the transaction receiver. It is only null-checked, and every write goes
        // through the captured DAO.
        TransactionWithoutReturn transaction = (TransactionWithoutReturn) obj;
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        CartResetUseCase cartResetUseCase = this.$cartReset;
        cartResetUseCase.configurationQueries.setLastCartAddAt(null);
        cartResetUseCase.configurationQueries.setTipDollars(null);
        cartResetUseCase.configurationQueries.setMenuUrl(null);
        cartResetUseCase.configurationQueries.setLastDeliveryAddressId(0L);
        cartResetUseCase.configurationQueries.setTipPercent(null);
        cartResetUseCase.configurationQueries.setCalculatedTip(0L);
        cartResetUseCase.configurationQueries.setTimeZone(null);
        return unit;
    }
}
