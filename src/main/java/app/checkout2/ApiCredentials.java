/*
 * Immutable pairing of a numeric id with an API key; a null key is rejected before either field is
 * stored.
 */
package app.checkout2;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCredentials {

    public final long id;

    public final String apiKey;

    public ApiCredentials(long id, String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.id = id;
        this.apiKey = apiKey;
    }
}
