package app.di4;

import source.Source;

/**
 * Implemented by types that hand out a Source through one getter.
 */
public interface ProviderSource {
    Source getSource();
}
