package app.di;

/**
 * Creates a ModuleProvider value. ProviderRegistry calls it once per lookup.
 */
public interface ProviderEntry {
    ModuleProvider create();
}
