package predicates;

import home.session.HomeDependenciesResult;
import io.reactivex.functions.Predicate;

/**
 * Stream filters over the home dependencies result.
 */
public final class Predicates {
    private Predicates() {
    }

    /** Passes only a read result (user and constants), never the InProgress seed. */
    public static final Predicate<HomeDependenciesResult> VALID = result -> result instanceof HomeDependenciesResult.Success;
}
