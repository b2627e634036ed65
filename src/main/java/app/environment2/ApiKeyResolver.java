/*
 * Picks the string resource that holds the API key for each Environment.
 */
package app.environment2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyResolver implements ApiKeyResolver2 {

    @Override
    public final int apiKeyResId(Environment environment) {
        int i2;
        Intrinsics.checkNotNullParameter(environment, "environment");
        // Branches on the enum's declaration order (0 PRODUCTION, 1 QA, 2 SANDBOX, 3 STAGING), so
        // reordering Environment changes which key is returned, and a new constant reaches the
        // throw.
        int ordinal = environment.ordinal();
        if (ordinal == 0) {
            i2 = R.string.levelup_api_key_production;
        } else if (ordinal == 1) {
            i2 = R.string.levelup_api_key_qa;
        } else if (ordinal == 2) {
            i2 = R.string.levelup_api_key_sandbox;
        } else if (ordinal == 3) {
            i2 = R.string.levelup_api_key_staging;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i2;
    }
}
