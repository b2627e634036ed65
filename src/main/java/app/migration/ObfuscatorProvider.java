package app.migration;

import obfuscation.ObfuscatorFactory;

import wc.e_2;

/**
 * Holds the factory passed in; it is fixed at construction.
 */
public final class ObfuscatorProvider {

    public final ObfuscatorFactory obfuscatorFactory;

    public ObfuscatorProvider(ObfuscatorFactory obfuscatorFactory) {
        e_2.v(obfuscatorFactory, "obfuscatorFactory");
        this.obfuscatorFactory = obfuscatorFactory;
    }

}
