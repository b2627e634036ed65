/*
 * Converts a Throwable into UserProfileRepository.UserProfileResult.Error. loadUser passes its
 * invoke to onErrorReturn, so a failed load arrives as an Error value.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

public final class UserLoadErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final UserLoadErrorMapper instance = new UserLoadErrorMapper();

    public UserLoadErrorMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        // Non-Throwable input throws ClassCastException.
        final Throwable it = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new UserProfileRepository.UserProfileResult.Error(it);
    }

}
