/*
 * Converts an update failure's Throwable into UserProfileResult.Error for updateUser's
 * onErrorReturn, the same Error type that UserLoadErrorMapper produces for loads.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

public final class UserUpdateErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final UserUpdateErrorMapper instance = new UserUpdateErrorMapper();

    public UserUpdateErrorMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        // A non-Throwable argument throws ClassCastException.
        final Throwable it = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new UserProfileRepository.UserProfileResult.Error(it);
    }

}
