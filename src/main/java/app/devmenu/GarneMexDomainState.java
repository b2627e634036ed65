/*
 * Immutable snapshot of what the developer menu shows: the cached user result, the menu settings,
 * the known environments, the enabled subset and the selected environment. All five parts are
 * required to be non-null, and all five take part in equality and hashing, so two snapshots with
 * equal parts compare equal.
 */
package app.devmenu;

import app.checkout2.UserStateProvider;
import developer.settings.GarneMexSettings;
import app.environment2.Environment;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the developer menu state.
 */
public final class GarneMexDomainState {

    public final UserStateProvider.Result cachedUserResult;

    public final GarneMexSettings configuration;

    public final List<Environment> environments;

    public final Set<Environment> enabledEnvironments;

    public final Environment selectedEnvironment;

    public GarneMexDomainState(UserStateProvider.Result cachedUserResult, GarneMexSettings configuration, List<? extends Environment> environments, Set<? extends Environment> enabledEnvironments, Environment selectedEnvironment) {
        // Any null part is rejected here, so hashCode can call each part without null checks.
        Intrinsics.checkNotNullParameter(cachedUserResult, "cachedUserResult");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(environments, "environments");
        Intrinsics.checkNotNullParameter(enabledEnvironments, "enabledEnvironments");
        Intrinsics.checkNotNullParameter(selectedEnvironment, "selectedEnvironment");
        this.cachedUserResult = cachedUserResult;
        this.configuration = configuration;
        // The casts only narrow the wildcard types; the caller's collections are stored as given,
        // not copied.
        this.environments = (List<Environment>) environments;
        this.enabledEnvironments = (Set<Environment>) enabledEnvironments;
        this.selectedEnvironment = selectedEnvironment;
    }

    public final int hashCode() {
        // A 31-multiplier chain in field order. Example: part hashes 1, 2, 3, 4 and 5 give 1 * 31
        // + 2 = 33, then 33 * 31 + 3 = 1026, then 1026 * 31 + 4 = 31810, then 31810 * 31 + 5 =
        // 986115.
        return this.selectedEnvironment.hashCode() + ((this.enabledEnvironments.hashCode() + (this.environments.hashCode() + (this.configuration.hashCode() + (this.cachedUserResult.hashCode() * 31)) * 31) * 31) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GarneMexDomainState(cachedUserResult=");
        builder.append(this.cachedUserResult);
        builder.append(", configuration=");
        builder.append(this.configuration);
        builder.append(", environments=");
        builder.append(this.environments);
        builder.append(", enabledEnvironments=");
        builder.append(this.enabledEnvironments);
        builder.append(", selectedEnvironment=");
        builder.append(this.selectedEnvironment);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarneMexDomainState)) {
            return false;
        }
        GarneMexDomainState garneMexDomainState = (GarneMexDomainState) other;
        // The first four parts are compared with equals and the selected environment by reference;
        // any difference returns false.
        if (!Intrinsics.areEqual(this.cachedUserResult, garneMexDomainState.cachedUserResult) || !Intrinsics.areEqual(this.configuration, garneMexDomainState.configuration) || !Intrinsics.areEqual(this.environments, garneMexDomainState.environments) || !Intrinsics.areEqual(this.enabledEnvironments, garneMexDomainState.enabledEnvironments) || this.selectedEnvironment != garneMexDomainState.selectedEnvironment) {
            return false;
        }
        return true;
    }
}
