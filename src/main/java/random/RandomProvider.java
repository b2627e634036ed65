package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platform.PlatformRandom;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends PlatformRandom {
    @Override
    public final Random getRandom() {
        // Each thread gets its own generator, so the returned instance must not be handed to other
        // threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
