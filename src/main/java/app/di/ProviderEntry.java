package app.di;

/**
 * Creates a Dispatchers value. ProviderRegistry calls it once per lookup.
 */
public interface ProviderEntry {
    Dispatchers create();
}
