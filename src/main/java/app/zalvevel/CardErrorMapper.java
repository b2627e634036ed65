package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps any throwable from a card call as a CardResult.Error, so an error becomes a value instead
 * of ending the stream.
 */
public final class CardErrorMapper extends Lambda implements Function1 {

    public static final CardErrorMapper INSTANCE = new CardErrorMapper();

    @Override
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardRepository.CardResult.Error(it);
    }

    public CardErrorMapper() {
        super(1);
    }
}
