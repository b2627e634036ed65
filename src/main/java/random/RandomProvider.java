/*
 * Backs a Kotlin Random with the calling thread's ThreadLocalRandom.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // Fetched on every call instead of stored, so each thread draws from its own generator.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
