/*
 * Builds a PaymentTokenEntity from seven column values that have already been read.
 * PaymentTokenQueriesImpl.get wraps the single INSTANCE in PaymentTokenRowMapper, which supplies
 * those values.
 */
package app.database.queries;

import app.campaign.PaymentTokenEntity;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

public final class PaymentTokenRowCreator extends Lambda implements Function7 {

    public static final PaymentTokenRowCreator INSTANCE = new PaymentTokenRowCreator();

    public PaymentTokenRowCreator() {
        // super(7) records the arity of seven, matching Function7.
        super(7);
    }

    @Override
    public Object invoke(Object id,
                         Object value_,
                         Object tokenId,
                         Object action,
                         Object message,
                         Object paymentSourceAvailable,
                         Object forceTwoTouchInStore) {
        // id and tokenId must be Numbers; null throws on unboxing and any other type throws on the
        // cast.
        long id_ = ((Number) id).longValue();
        String value__ = (String) value_;
        long tokenId_ = ((Number) tokenId).longValue();
        // action, message and both flags may be null and are passed on unchanged.
        String paymentAction_ = (String) action;
        String message_ = (String) message;
        Boolean paymentSourceAvailable_ = (Boolean) paymentSourceAvailable;
        Boolean forceTwoTouchInStore_ = (Boolean) forceTwoTouchInStore;
        // Only value_ is checked for null, and only after all the casts have run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value__, "value_");
        return new PaymentTokenEntity(
                id_,
                value__,
                tokenId_,
                paymentAction_,
                message_,
                paymentSourceAvailable_,
                forceTwoTouchInStore_);
    }
}
