/*
 * Resets stored cart state inside a configuration-store transaction. Every invocation empties the
 * item table, and each true flag clears one more piece of stored configuration.
 * CartManager.refreshCartWithDefaults$default builds it with clearCart fixed to false and passes
 * it to configurationQueries.transaction.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyCartChangesTransaction extends Lambda<Unit> implements Function1<TransactionWithoutReturn, Unit>
{
    public final boolean clearCart;
    public final boolean clearLocation;
    public final boolean clearNotes;
    public final boolean clearReadyTime;
    public final OrderConveyance.FulfillmentType fulfillmentType;
    public final boolean resetTip;
    public final CartManager manager;

    public ApplyCartChangesTransaction(final CartManager manager, final boolean clearCart, final boolean clearReadyTime, final boolean clearNotes, final boolean clearLocation, final boolean resetTip, final OrderConveyance.FulfillmentType fulfillmentType) {
        super(1);
        this.manager = manager;
        this.clearCart = clearCart;
        this.clearReadyTime = clearReadyTime;
        this.clearNotes = clearNotes;
        this.clearLocation = clearLocation;
        this.resetTip = resetTip;
        this.fulfillmentType = fulfillmentType;
    }

    @Override
    public final Unit invoke(final TransactionWithoutReturn transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$transaction");
        // The item clear runs before and apart from any flag check, so an invocation with every
        // flag false still empties the cart items.
        this.manager.itemQueries.clear();
        if (this.clearCart) {
            // clearCart does not touch items here; it only turns curbside pickup off and blanks
            // the three car-detail strings.
            this.manager.configurationQueries.setCurbsidePickupSelected(false);
            this.manager.configurationQueries.setCarDetails("", "", "");
        }
        if (this.clearReadyTime) {
            this.manager.configurationQueries.setSelectedReadyTime(null);
        }
        if (this.clearNotes) {
            // The clearNotes flag nulls the special instructions.
            this.manager.configurationQueries.setSpecialInstructions(null);
        }
        if (this.clearLocation) {
            this.manager.configurationQueries.setMenuUrl(null);
        }
        if (this.resetTip) {
            // A tip reset also sets the tip dollars to 0 and sets the tip percent to
            // the default for fulfillmentType.
            this.manager.configurationQueries.setTipDollars(0L);
            // The default percent comes from tipDefaults keyed by fulfillmentType, the same lookup
            // FulfillmentTipProvider exposes. When this transaction is built through refreshCart,
            // that type is PICKUP.
            this.manager.configurationQueries.setTipPercent(this.manager.tipDefaults.getDefaultTipPercent(this.fulfillmentType));
        }
        return Unit.INSTANCE;
    }
}
