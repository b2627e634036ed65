/*
 * Holds a DistanceCalculator in a public final field for callers to reach; building one requires
 * four non-null collaborators, and only the calculator is kept.
 */
package app.checkout2;

import app.zalvevel.AppContextInitializer;
import app.zalvevel.ApiHolder;
import app.zalvevel.DeprecatedRewardsHolder;
import kotlin.jvm.internal.Intrinsics;
import evdafen.DistanceCalculator;

public final class AddressDistanceManager {

    public final DistanceCalculator distanceCalculator;

    public AddressDistanceManager(DistanceCalculator distanceCalculator, DeprecatedRewardsHolder deprecatedRewardsHolder, ApiHolder userAddressRemoteRepository, AppContextInitializer userAddressLocalRepository) {
        // Each check throws before any field is assigned, so a null collaborator never leaves a
        // half-built manager behind.
        Intrinsics.checkNotNullParameter(distanceCalculator, "distanceCalculator");
        Intrinsics.checkNotNullParameter(deprecatedRewardsHolder, "locationRepository");
        Intrinsics.checkNotNullParameter(userAddressRemoteRepository, "userAddressRemoteRepository");
        Intrinsics.checkNotNullParameter(userAddressLocalRepository, "userAddressLocalRepository");
        this.distanceCalculator = distanceCalculator;
    }
}
