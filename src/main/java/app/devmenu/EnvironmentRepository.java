/*
 * Holds the API key resolver and context given at construction. It also defines EnvironmentResult,
 * a value bundling every known environment, the enabled subset and the selected one, which
 * compares and hashes on all three parts.
 */
package app.devmenu;

import android.content.Context;

import app.environment2.ApiKeyResolver;
import app.environment2.Environment;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentRepository {

    public final ApiKeyResolver apiKeyResource;

    public final Context context;

    public EnvironmentRepository(ApiKeyResolver apiKeyResource,
            Context context) {
        Intrinsics.checkNotNullParameter(apiKeyResource, "apiKeyResource");
        Intrinsics.checkNotNullParameter(context, "context");
        this.apiKeyResource = apiKeyResource;
        this.context = context;
    }

    /**
     * Result holder of environment checks.
     */
    public static final class EnvironmentResult {

        public final List<Environment> allEnvironments;

        public final Set<Environment> enabledEnvironments;

        public final Environment selectedEnvironment;

        public EnvironmentResult(List<? extends Environment> allEnvironments, Set<? extends Environment> enabledEnvironments, Environment selectedEnvironment) {
            // Only selectedEnvironment is checked for null; a null list or set is stored, but it
            // makes hashCode throw.
            Intrinsics.checkNotNullParameter(selectedEnvironment, "selectedEnvironment");
            // The casts only narrow the wildcard types; the caller's list and set are stored, not
            // copied, so later changes to them show through.
            this.allEnvironments = (List<Environment>) allEnvironments;
            this.enabledEnvironments = (Set<Environment>) enabledEnvironments;
            this.selectedEnvironment = selectedEnvironment;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Result(allEnvironments=");
            builder.append(this.allEnvironments);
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
            if (!(other instanceof EnvironmentResult)) {
                return false;
            }
            EnvironmentResult environmentResult = (EnvironmentResult) other;
            // The collections are compared with equals, and the selected environment by reference.
            if (!Intrinsics.areEqual(this.allEnvironments, environmentResult.allEnvironments) || !Intrinsics.areEqual(this.enabledEnvironments, environmentResult.enabledEnvironments) || this.selectedEnvironment != environmentResult.selectedEnvironment) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: a list hash of 2, a set hash of 3 and a selected hash of 4 give (2 * 31 +
            // 3) * 31 + 4 = 2019.
            return this.selectedEnvironment.hashCode() + ((this.enabledEnvironments.hashCode() + (this.allEnvironments.hashCode() * 31)) * 31);
        }
    }
}
