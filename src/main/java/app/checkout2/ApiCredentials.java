package app.checkout2;

import wc.Checks;

/**
 * Pairs a numeric id with a non-null API key. The id is unchecked.
 */
public final class ApiCredentials {

    public final long id;

    public final String apiKey;

    public ApiCredentials(long id, String apiKey) {
        Checks.checkParameterNotNull(apiKey, "apiKey");
        this.id = id;
        this.apiKey = apiKey;
    }
}
