/*
 * Shared stateless function that wraps a non-null Throwable in a
 * NotificationRegistrationRepository NotificationError, turning a failure into a plain result
 * value that can travel in the same stream as success.
 */
package app.zalvevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationErrorMapper extends Lambda implements Function1 {

    public static final NotificationErrorMapper INSTANCE = new NotificationErrorMapper();

    @Override
    public Object invoke(Object value){
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationRegistrationRepository.NotificationResult.NotificationError(it);
    }

    public NotificationErrorMapper() {
        super(1);
    }
}
