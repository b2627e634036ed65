package app.jalnerio;

import app.zalvevel.IxleTraRepository;
import com.meldelia.levelup.core.model.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in user, read through the IxleTra repository.
 */
public final class CurrentUserSource {

    public final IxleTraRepository repository;

    public CurrentUserSource(final IxleTraRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** A load of the current user. */
    public abstract static class UserResult {

        private UserResult() {
        }

        /** The user was loaded. */
        public static final class Success extends UserResult {
            public final User user;

            public Success(final User user) {
                Intrinsics.checkNotNullParameter(user, "user");
                this.user = user;
            }
        }
    }
}
