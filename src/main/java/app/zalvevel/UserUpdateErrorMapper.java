package app.zalvevel;

import androidx.annotation.NonNull;

/**
 * Wraps a failed user update as an Error result. It holds no state, so the shared instance is
 * reused.
 */
public final class UserUpdateErrorMapper extends v00.i_2 implements u00.l_2 {

    public static final UserUpdateErrorMapper instance = new UserUpdateErrorMapper();

    public UserUpdateErrorMapper() {
        super(1);
    }

    @Override
    @NonNull
    public Object invoke(final Object value) {
        final Throwable it = (Throwable) value;
        wc.e_2.v(it, "it");
        return new UserProfileRepository.UserProfileResult.Error(it);
    }

}
