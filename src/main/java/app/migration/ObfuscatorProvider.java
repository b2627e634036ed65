/*
 * Holds a single factory handed in at construction, and throws instead of storing it when the
 * factory is null.
 */
package app.migration;

import obfuscation.ObfuscatorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ObfuscatorProvider {

    public final ObfuscatorFactory obfuscatorFactory;

    public ObfuscatorProvider(ObfuscatorFactory obfuscatorFactory) {
        Intrinsics.checkNotNullParameter(obfuscatorFactory, "obfuscatorFactory");
        this.obfuscatorFactory = obfuscatorFactory;
    }

}
