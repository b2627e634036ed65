/*
 * Maps an Environment to an integer resource id for EnvironmentSettings.resolveInteger.
 */
package app.environment2;

public interface ApiKeyResIdLookup {
    int resourceIdFor(Environment environment);
}
