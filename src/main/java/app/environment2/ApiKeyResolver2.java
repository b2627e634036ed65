/*
 * Maps an Environment to a string resource id, which EnvironmentSettings.resolveString reads.
 */
package app.environment2;

public interface ApiKeyResolver2 {
    int apiKeyResId(Environment environment);
}
