/*
 * Applies a combined update as one transaction body: it writes the Long held in money as the
 * selected ready time, clears the special instructions, and then sets the tip from the given
 * Discount; its argument is ignored and it returns Unit.
 */
package ixletra;

import app.revieworder.Discount;
import app.zalvevel.IxleTraRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTipTransaction extends Lambda implements Function1 {
    public final IxleTraRepository repository;
    public final Long money;
    public final Discount change;

    public SetTipTransaction(IxleTraRepository ixleTraRepository, Long l, Discount discount) {
        super(1);
        this.repository = ixleTraRepository;
        this.money = l;
        this.change = discount;
    }

    @Override
    public final Object invoke(Object transactionScope) {
        this.repository.getAccountStore().setSelectedReadyTime(this.money);
        // The special instructions are cleared on every call, whatever the discount type.
        this.repository.getAccountStore().setSpecialInstructions(null);
        Discount discount = this.change;
        // A Percent discount sets the percent and nulls the dollar tip, and a Monetary one sets
        // the dollars and zeroes the percent. Any other Discount subtype, or null (instanceof is
        // false for null), leaves both tip fields as they were.
        if (discount instanceof Discount.Percent) {
            this.repository.getAccountStore().setTipPercent(((Discount.Percent) discount).percent);
            this.repository.getAccountStore().setTipDollars((Long) null);
        } else if (discount instanceof Discount.Monetary) {
            this.repository.getAccountStore().setTipDollars(Long.valueOf(((Discount.Monetary) discount).amount));
            this.repository.getAccountStore().setTipPercent(0);
        }
        return Unit.INSTANCE;
    }
}
