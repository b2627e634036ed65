/*
 * Runs one of three storage side effects, chosen by an integer kind, packaged as a Callable so a
 * caller can run the work later or on another thread. The target is cast to the type the kind
 * expects. A mismatched pair therefore fails with ClassCastException only when call runs, not at
 * construction.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.activity.LockActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.campaign.PreferenceDao;
import app.database.DatabaseProvider;
import checkout.CartResetUseCase;
import checkout.ConfigurationReset;

public final class CallableTask implements Callable {
    /**
     * 0 saves a User, 1 stores a fragment's attempt count, and any other value runs the
     * CartResetUseCase reset.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object call() {
        // The kind picks which of the tasks this instance runs.
        switch (this.kind) {
            case 0: {
                User user = (User) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "$user");
                // Returns the same user object so a chain continues with what was saved.
                app.database.EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user);
                return user;
            }
            case 1: {
                LockActivity.LevelUpLockFragment fragment = (LockActivity.LevelUpLockFragment) this.target;
                int loaderId = LockActivity.LevelUpLockFragment.LOADER_ID;
                Objects.requireNonNull(fragment);
                PreferenceDao preferenceQueries = DatabaseProvider.requireDatabase().getRestaurantStore();
                // The count is written as its decimal string under the attempt-count preference
                // key, so a count of 3 is stored as "3".
                int attemptCount = fragment.attemptCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceQueries, "<this>");
                preferenceQueries.update("com.meldelia.levelup.ui.storage.preference.integer_password_attempt_count", String.valueOf(attemptCount));
                return fragment.attemptCount;
            }
            default: {
                CartResetUseCase useCase = (CartResetUseCase) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "this$0");
                // Runs ConfigurationReset inside one SQLDelight transaction on the use case's
                // configurationQueries. The false argument lets it join an enclosing transaction
                // rather than requiring that there be none.
                useCase.configurationQueries.transaction(false, new ConfigurationReset(useCase));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
