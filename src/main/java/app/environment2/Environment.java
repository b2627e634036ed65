/*
 * Lists the four backend environments, each with a text key and a string resource id, and builds a
 * static map from key to constant when the class loads.
 */
package app.environment2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public enum Environment {
    PRODUCTION("production", R.string.levelup_environment_production),
    QA("qa", R.string.levelup_environment_qa),
    SANDBOX("sandbox", R.string.levelup_environment_sandbox),
    STAGING("staging", R.string.levelup_environment_staging);
    
    public static final EnvironmentLookup Companion = new EnvironmentLookup();
    public static final Map<String, Environment> byKey;

    public final String key;
    public final int resourceId;

    static {
        // Index every environment by its key.
        Environment[] values = values();
        // Each constant becomes one key/constant Pair; toMap keeps the last pair for a repeated
        // key, so keys must stay distinct for every constant to be reachable.
        ArrayList arrayList = new ArrayList(values.length);
        for (Environment environment : values) {
            arrayList.add(new Pair(environment.key, environment));
        }
        byKey = MapsKt.toMap(arrayList);
    }

    Environment(String str, int i2) {
        this.key = str;
        this.resourceId = i2;
    }

    public static final class EnvironmentLookup {
    }
}
