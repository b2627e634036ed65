/*
 * Holds a DeprecatedRewardsHolder repository supplied at construction and checked for null; it has
 * no other members.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;
import app.zalvevel.DeprecatedRewardsHolder;

public final class SuggestedOrderStore {
    public final DeprecatedRewardsHolder repository;

    public SuggestedOrderStore(final DeprecatedRewardsHolder repository) {

        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }
}
